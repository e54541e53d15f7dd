package com.unity3d.scar.adapter.common;

/** Stand-in for the Unity Ads SCAR adapter handed to a SCAR ad factory (decompiler name c_2). */
public class c_2 {
}
