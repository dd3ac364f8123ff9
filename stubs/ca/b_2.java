// Stand-in for Firebase's UserAgentPublisher (getUserAgent), under its R8 name.
package ca;

public interface b_2 {
    String a();
}
