/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's orientation or type,
 * and returns the first answer that is not -1 or UNKNOWN. The stream methods mark the stream once
 * and reset it after each parser, so every parser starts reading from the same byte. The
 * ByteBuffer method rewinds the buffer after each parser instead.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {
    public static int a(final ArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        // Rewinding between parsers needs mark support. Any other stream is wrapped in a buffered
        // stream that takes its arrays from byteArrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5242880 is 5 × 1024 × 1024, so each parser may read up to 5 MiB past the mark.
        is.mark(5242880);
        for (final ImageHeaderParser parser : parsers) {
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
            }
            finally {
                // Done in finally so the stream is back at the mark even when a parser throws.
                is.reset();
            }
            if (result != -1) {
                return result;
            }
        }
        // Also the result for an empty parser list.
        return -1;
    }
    
    public static ImageHeaderParser.ImageType b(final ArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        for (final ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            }
            finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (final ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(buffer);
            }
            finally {
                com.bumptech.glide.util.ByteBufferUtil.rewind(buffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
