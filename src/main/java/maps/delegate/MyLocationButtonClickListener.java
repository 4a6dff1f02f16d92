/*
 * Binder callback interface whose single method returns a boolean result for a my-location button
 * click.
 */
package maps.delegate;

import android.os.IInterface;

public interface MyLocationButtonClickListener extends IInterface {
    boolean onMyLocationButtonClick();
}
