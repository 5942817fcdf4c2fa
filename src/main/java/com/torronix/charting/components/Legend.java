package com.torronix.charting.components;

/**
 * The legend under a chart: a colour square and the label of each data set.
 */
public class Legend extends ComponentBase {
}
