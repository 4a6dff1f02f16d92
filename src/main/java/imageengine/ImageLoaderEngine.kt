/*
 * Implements PictureSelector's image loading with one coil request on the target view per load
 * call; the load methods differ only in target size and, for album covers, a rounded-corner
 * transform, while pause and resume do nothing.
 */
package imageengine

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector image engine backed by coil.
 */
class ImageLoaderEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // The picker's maximum width and height become coil's target size instead of the size the
        // view measures.
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            // A fixed 180x180 target; coil applies the 8f corner radius in pixels, not dp.
            size(180, 180)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(200, 200)
        }
    }

    // coil has no global pause; requests follow the views' lifecycles.
    override fun pauseRequests(context: Context) = Unit

    override fun resumeRequests(context: Context) = Unit
}
