/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread gets its own generator instead
 * of sharing one.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.RandomProvider;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random createRandom() {
        return ThreadLocalRandom.current();
    }
}
