/*
 * Stand-in for the minified outside continuation type of a suspend call. The ad SDK's stand-in
 * answers at once, as a suspend call that does not suspend, and never touches it.
 */
package z4;

public interface d {
}
