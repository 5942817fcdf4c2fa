/*
 * Declares the method Hilt's component uses to inject an UploadDocuments instance.
 */
package com.torronix.views.uploaddocuments;

public interface UploadDocuments_GeneratedInjector {
  void injectUploadDocuments(UploadDocuments uploadDocuments);
}
