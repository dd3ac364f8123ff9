// Stand-in for Glide's package-private VideoDecoder.MediaInitializer.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
