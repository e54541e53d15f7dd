// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.mediationsdk.logger.IronSourceError (vendor code, not served here):
// a type only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
