/*
 * Base activity that loads drawable resources into ImageViews off the main thread and keeps the
 * decoded bitmaps in an in-memory cache keyed by the resource id as a string. loadBitmap serves a
 * cached bitmap at once; otherwise it puts an AsyncDrawable holding a weak reference to a new
 * LoadImageTask into the view, so a later call on the same view can find that task and cancel or
 * keep it. initCache runs in onCreate and must precede any load, since memoryCache starts null.
 */
package com.evnonex.collagelayout.view;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvatix.android.R;

import java.lang.ref.WeakReference;

import cache.MemoryCache;

public class CacheActivity extends AppCompatActivity implements AbsListView.OnScrollListener {
    public MemoryCache<String,Bitmap> memoryCache;
    public boolean pauseWork = false;
    public Bitmap emptyBitmap;
    final public Object pauseLock = new Object();

    /**
     * Writes the flag under pauseLock; clearing it also wakes every thread waiting on pauseLock.
     */
    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseLock) {
            this.pauseWork = pauseWork;
            if (!pauseWork) {
                pauseLock.notifyAll();
            }
        }
    }

    /**
     * Holds its ImageView only weakly, so a pending task does not keep the view alive.
     */
    public class LoadImageTask extends AsyncTask<Integer, Void, Bitmap>  {

        public final WeakReference<ImageView> imageViewReference;
        public int data = 0;
        public LoadImageTask(ImageView imageView) {
            imageViewReference = new WeakReference<ImageView>(imageView);
        }

        @Override
        public Bitmap doInBackground(Integer... params) {
             // Records the resource id so cancelPotentialWork can tell whether this task already
             // loads what a new request asks for.
             data = params[0];
            final Bitmap bitmap =
                    BitmapFactory.decodeResource(getResources(), params[0]);
            // Caching before delivery lets a later loadBitmap for the same id be served from the
            // cache.
            addBitmapToCache(String.valueOf(params[0]), bitmap);
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewReference != null && bitmap != null) {
                final ImageView imageView = imageViewReference.get();
                final LoadImageTask bitmapWorkerTask =
                        findTask(imageView);
                // Sets the bitmap only if the view's AsyncDrawable still points to this task, so a
                // recycled view that started a newer load keeps that load's image.
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    public static LoadImageTask findTask(ImageView imgView) {
        return getAsyncTask(imgView);
    }

    /**
     * Returns true when a new load should start: no task is bound to the view, or the bound task
     * was loading another id and is now cancelled.
     */
    public static boolean cancelPotentialWork(int data, ImageView imgView) {
        final LoadImageTask bitmapWorkerTask = getAsyncTask(imgView);

        if (bitmapWorkerTask != null) {
            final int bitmapData = bitmapWorkerTask.data;
            // If bitmapData differs from the new data
            if (bitmapData != data) {
                // Cancel previous task
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;
    }

    /**
     * Returns null for a null view, a drawable that is not an AsyncDrawable, or a task already
     * collected.
     */
    public static LoadImageTask getAsyncTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }

    public void loadBitmap(int resId, ImageView imageView) {
        final String imageKey = String.valueOf(resId);

        final Bitmap bitmap = getBitmapFromCache(imageKey);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (cancelPotentialWork(resId, imageView)) {
            final LoadImageTask task = new LoadImageTask(imageView);
            AsyncDrawable asyncDrawable =
                    new AsyncDrawable(getResources(), emptyBitmap, task);
            imageView.setImageDrawable(asyncDrawable);
            task.execute(resId);
        }
    }

    public static class AsyncDrawable extends BitmapDrawable {
        public final WeakReference<LoadImageTask> taskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             LoadImageTask bitmapWorkerTask) {
            super(res, bitmap);
            taskReference =
                    new WeakReference<LoadImageTask>(bitmapWorkerTask);
        }

        public LoadImageTask getTask() {
            return taskReference.get();
        }
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        // An existing entry is kept; a second decode of the same id is not stored.
        if (getBitmapFromCache(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public final void initCache() {
        emptyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_photo);
        // Capacity and sizeOf both count kilobytes: with a 256 MB heap limit the cache gets 131072
        // KB, and a 1000×1000 ARGB_8888 bitmap counts 3906 KB.
        final int maxMemory = (int)(Runtime.getRuntime().maxMemory()/1024);
        final int cacheSize = maxMemory/2;
        memoryCache = new MemoryCache<String, Bitmap>(cacheSize){
            @SuppressLint("NewApi")
            @Override public int sizeOf(String key, Bitmap value){
                return value.getByteCount() / 1024;
            }
        };
    }

    public Bitmap getBitmapFromCache(String key) {
        return memoryCache.get(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCache();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the cache when the activity is destroyed.
        memoryCache.evictAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        setPauseWork(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setPauseWork(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            setPauseWork(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
