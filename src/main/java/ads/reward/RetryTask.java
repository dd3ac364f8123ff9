/*
 * Holds an id, content and flag fixed at construction, plus a retry count that callers may change
 * afterwards.
 */
package ads.reward;

public final class RetryTask
{
    public final String id;
    public final String content;
    public final boolean flag;
    public int retries;

    public RetryTask(String id, String content, boolean flag, int retries) {
        this.id = id;
        this.content = content;
        this.flag = flag;
        this.retries = retries;
    }
}
