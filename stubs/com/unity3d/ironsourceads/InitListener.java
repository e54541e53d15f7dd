// Stand-in for the Unity LevelPlay SDK class com.unity3d.ironsourceads.InitListener (vendor code, not served here):
// a type only.
package com.unity3d.ironsourceads;

public interface InitListener {
}
