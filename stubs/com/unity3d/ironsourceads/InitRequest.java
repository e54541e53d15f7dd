// Stand-in for the Unity LevelPlay SDK class com.unity3d.ironsourceads.InitRequest (vendor code, not served here):
// a type only.
package com.unity3d.ironsourceads;

public class InitRequest {
}
