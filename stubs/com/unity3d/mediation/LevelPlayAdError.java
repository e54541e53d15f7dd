// Stand-in for the Unity LevelPlay SDK class com.unity3d.mediation.LevelPlayAdError (vendor code, not served here):
// a type only.
package com.unity3d.mediation;

/**
 * Empty here, unlike the LevelPlay class, which gives an error code and message.
 */
public class LevelPlayAdError {
}
