/*
 * Stand-in for the minified outside one-argument function type that the ad SDK's callbacks take.
 */
package h5;

public interface l_2 {
    void invoke(Object result);
}
