/**
 * Treats every parameter in this package as non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package im.getsocial.sdk.usermanagement;

import javax.annotation.ParametersAreNonnullByDefault;
