package com.torronix.views.document;

/**
 * Single entry point for injecting a Document's dependencies.
 */
public interface Document_GeneratedInjector {
  void injectDocument(Document document);
}
