package im.getsocial.sdk.core.component;

import im.getsocial.sdk.core.util.Check;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the components the SDK's caller registers and the repositories the SDK keeps: one instance
 * of each repository class, made on first request through its no-arg constructor.
 */
public class ComponentResolver {
    private final Map<String, Object> _components = new HashMap<>();
    private final Map<Class<?>, Object> _repositories = new HashMap<>();

    public synchronized void registerComponent(String id, Object component) {
        Check.Argument.is(Check.notNull(id), "Can not register component with null id");
        _components.put(id, component);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getComponent(String id) {
        return (T) _components.get(id);
    }

    public synchronized <T> T getRepository(Class<T> repositoryClass) {
        Object repository = _repositories.get(repositoryClass);
        if (repository == null) {
            try {
                repository = repositoryClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Can not create repository " + repositoryClass.getName(), e);
            }
            _repositories.put(repositoryClass, repository);
        }
        return repositoryClass.cast(repository);
    }
}
