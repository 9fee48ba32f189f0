/* Stand-in for Matisse (not served): the Picasso thumbnail loader; the platform picker draws its own thumbnails. */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {
}
