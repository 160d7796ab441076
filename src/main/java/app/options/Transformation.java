package app.options;

import resource.Resource;

/**
 * Extending CacheKey lets each transformation feed a digest through updateDiskCacheKey.
 */
public interface Transformation<T> extends CacheKey {
    Resource transform(com.bumptech.glide.h_2 glide, Resource resource, int width, int height);
}
