/* Stand-in for SiliCompressor (not served): the last compressed video file, which the compressor publishes here. */
package com.iceteck.silicompressorr.videocompression;

import java.io.File;

public class MediaController {

    public static File cachedFile;
}
