/*
 * Binder callback interface for indoor map changes. It has a no-argument notice for a focused
 * building and a method that receives the activated IndoorLevel.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.IndoorLevel;

public interface IndoorStateChangeListener extends IInterface {
    void onIndoorBuildingFocused();

    void onIndoorLevelActivated(IndoorLevel indoorLevel);
}
