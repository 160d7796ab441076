/*
 * Declares a cache-keyed transform of a resource to a target width and height.
 */
package app.options;

import resource.Resource;

public interface Transformation<T> extends CacheKey {
    Resource transform(com.bumptech.glide.Glide glide, Resource resource, int width, int height);
}
