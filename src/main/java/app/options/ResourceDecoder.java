/*
 * Declares a decoder that picks a CodingStrategy from the given Options.
 */
package app.options;

import resource.Resource;

public interface ResourceDecoder<T> extends Coder<Resource<T>> {
    CodingStrategy decode(Options options);
}
