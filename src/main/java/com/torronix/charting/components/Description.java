package com.torronix.charting.components;

/**
 * The chart's description. The chart has no description text to draw, so only the switch is
 * kept, for callers that turn it off.
 */
public class Description extends ComponentBase {
}
