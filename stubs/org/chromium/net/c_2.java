// Stand-in for org.chromium.net.c_2 (Cronet's UploadDataProviders file-channel provider, not served here).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel openChannel() throws IOException;
}
