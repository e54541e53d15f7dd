// Stand-in for the Chartboost SDK class com.chartboost.sdk.events.StartError (vendor code, not served here):
// a type only.
package com.chartboost.sdk.events;

public class StartError {
}
