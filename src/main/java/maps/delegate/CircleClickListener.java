package maps.delegate;

import android.os.IInterface;

import s5.Circle;

public interface CircleClickListener extends IInterface {
    /**
     * Receives the circle read from binder code 1.
     */
    void onCircleClick(Circle circle);
}
