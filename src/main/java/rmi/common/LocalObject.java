/*
 * Empty serializable type, so RMI returns it to callers as a copy.
 */
package rmi.common;

import java.io.Serializable;

public class LocalObject implements Serializable {

	private static final long serialVersionUID = 1L;
}
