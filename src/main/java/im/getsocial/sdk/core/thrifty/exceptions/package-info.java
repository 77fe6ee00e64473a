/**
 * Treats every parameter in this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package im.getsocial.sdk.core.thrifty.exceptions;

import javax.annotation.ParametersAreNonnullByDefault;
