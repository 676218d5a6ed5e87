/*
 * Empty marker interface with no methods; implementing it only adds the type.
 */
package svg.io;

public interface ResourceMarker {
}
