/**
 * Treats every parameter in this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package im.getsocial.sdk.functional;

import javax.annotation.ParametersAreNonnullByDefault;
