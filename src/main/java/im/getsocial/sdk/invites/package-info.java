@ParametersAreNonnullByDefault
package im.getsocial.sdk.invites;

import javax.annotation.ParametersAreNonnullByDefault;
