/* Stand-in for Matisse (not served): the thumbnail loader type; the platform picker draws its own thumbnails. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
