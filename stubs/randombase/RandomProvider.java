// Stand-in for Kotlin stdlib's kotlin.random.AbstractPlatformRandom (getImpl), merged into app.random.
package randombase;

import java.util.Random;

public abstract class RandomProvider {
    public abstract Random createRandom();
}
