/*
 * Describes one chapter image and finds its saved and cached copies on external storage, in
 * folders keyed by comic id, chapter id and the image index.
 */
package com.zlw.anime.data;

import android.os.Environment;

import java.io.File;

public class ChapterImageJson {
    public int index;
    public String url;
    public String path;
    public int width;
    public int height;

    public int size;

    /**
     * Builds the path from the ids and index, for example comic 12, chapter 3, index 0 gives
     * .../twins_comic/comic/12/3/0.bm; nothing is created on disk.
     */
    public File file(int comicId, int chapterId) {
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/twins_comic/comic/" + comicId + "/" + chapterId + "/" + index + ".bm";
        return new File(savePath);
    }

    public boolean isFileExist(int comicId, int chapterId) {
        return file(comicId, chapterId).exists();
    }

 public boolean isCacheExist(int comicId, int chapterId) {
  // The cache path differs from file(): it uses the cache folder and has no .bm suffix, so the two
  // checks look at different files.
  String savePath = Environment.getExternalStorageDirectory().getPath() + "/twins_comic/cache/" + comicId + "/" + chapterId + "/" + index;
  File cacheFile = new File(savePath);
  return cacheFile.exists();
 }
}
