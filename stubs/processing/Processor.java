// Stand-in for a Glide-internal pooled object (likely DecodeJob) built from a pair.
package processing;

public class Processor {
    public Processor(config.Settings settings, util.Component component) {
    }
}
