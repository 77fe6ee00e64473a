/**
 * Marks every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package im.getsocial.sdk;

import javax.annotation.ParametersAreNonnullByDefault;
