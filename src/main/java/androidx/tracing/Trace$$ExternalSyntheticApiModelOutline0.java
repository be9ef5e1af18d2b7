/*
 * Provides static one-line wrappers, each either writing one field of BitmapFactory.Options or
 * forwarding one View call to a RecyclerView, ViewPager2 or AppBarLayout, returning the result
 * where there is one. The methods share no state, need no call order, and throw
 * NullPointerException when the target object is null.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The decoder normally fills outConfig itself, so a value set here can be replaced by a later
     * decode that uses the same options.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * The decoder reads this before decoding as the requested color space for the bitmap it
     * produces.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void saveAttributeDataForStyleable(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static ViewOutlineProvider getOutlineProvider(AppBarLayout appBarLayout) {
        return appBarLayout.getOutlineProvider();
    }

    public static void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * Overloads the RecyclerView version; Java picks between them by the static type of the first
     * argument.
     */
    public static void saveAttributeDataForStyleable(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static void setTouchscreenBlocksFocus(AppBarLayout appBarLayout, boolean touchscreenBlocksFocus) {
        appBarLayout.setTouchscreenBlocksFocus(touchscreenBlocksFocus);
    }
}
