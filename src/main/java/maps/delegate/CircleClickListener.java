/*
 * Binder callback interface whose single method receives the clicked Circle.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.Circle;

public interface CircleClickListener extends IInterface {
    void onCircleClick(Circle circle);
}
