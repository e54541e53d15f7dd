package com.digitalturbine.ignite.cl.aidl;

import android.os.IInterface;

// Stand-in for the Digital Turbine Ignite service's AIDL interface: only the type is used.
public interface IIgniteServiceAPI extends IInterface {
}
