/*
 * Kinds of ad event passed to Analytics.send: request outcome, show and click.
 */
package com.lantano.mediationlayer.analytics;

public enum AnalyticsEvent {
    REQUEST_SUCCESSFUL,
    REQUEST_FAILED,
    SHOW,
    CLICK
}
