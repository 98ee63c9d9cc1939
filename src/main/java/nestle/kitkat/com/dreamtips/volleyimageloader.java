/*
 * Lazily builds one Volley request queue and one image loader and hands the same pair to every
 * caller. getInstance creates them on its first call from that caller's application context. Later
 * calls ignore their context argument. Screens reach the queue and the loader only through the two
 * getters, so all requests share one queue and one bitmap cache.
 */
package nestle.kitkat.com.dreamtips;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley RequestQueue and ImageLoader of the app, shared by every screen and imgadapter.
 * Bitmaps are kept in memory, up to 20 of them.
 */
public class volleyimageloader {
    private static volleyimageloader instance;
    private final RequestQueue queue;
    private final ImageLoader imageLoader;

    private volleyimageloader(Context context) {
        // Taking the application context means this static instance never keeps an activity that
        // was passed in reachable after that activity finishes.
        queue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
            // LruCache counts entries here, because sizeOf is not overridden, so the 21st distinct
            // key evicts the least recently used bitmap. ImageLoader passes a key that also
            // encodes the requested size, so one URL asked for at two sizes fills two entries.
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so that two threads making the first call together cannot each build a queue
     * and its dispatcher threads.
     */
    public static synchronized volleyimageloader getInstance(Context context) {
        if (instance == null) {
            instance = new volleyimageloader(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return queue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
