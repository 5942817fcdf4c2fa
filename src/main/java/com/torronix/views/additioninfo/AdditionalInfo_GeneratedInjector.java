/*
 * Declares the single method a component uses to inject dependencies into a given AdditionalInfo
 * instance.
 */
package com.torronix.views.additioninfo;

public interface AdditionalInfo_GeneratedInjector {
  void injectAdditionalInfo(AdditionalInfo additionalInfo);
}
