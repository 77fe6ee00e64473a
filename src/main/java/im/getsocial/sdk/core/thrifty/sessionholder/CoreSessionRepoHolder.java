package im.getsocial.sdk.core.thrifty.sessionholder;

import im.getsocial.sdk.core.repository.CoreSessionRepo;

import javax.annotation.Nullable;

/**
 * Hands the communicator the session repo it reads the session id from.
 */
public class CoreSessionRepoHolder {
    @Nullable
    private volatile CoreSessionRepo _coreSessionRepo;

    public void set(@Nullable CoreSessionRepo coreSessionRepo) {
        _coreSessionRepo = coreSessionRepo;
    }

    @Nullable
    public CoreSessionRepo get() {
        return _coreSessionRepo;
    }
}
