/*
 * Rebuilds the collections that ModelProvider's defaults would give, from whatever provider is
 * passed in. Each method starts from a new empty collection and returns it, so callers can change
 * the result. The two model methods read provider.models() and key everything by the class's
 * simple name. The two custom-type methods ignore the provider and return empty collections.
 */
package core.support.model.defaults;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.model.CustomTypeSchema;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelProvider;
import com.amplifyframework.core.model.ModelSchema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What {@link ModelProvider}'s default methods give, for a provider that overrides them: one schema
 * per model class under its simple name, and no custom types.
 */
public final class ModelSchemaRegistry {
    private ModelSchemaRegistry() {
    }

    public static Map<String, ModelSchema> modelSchemas(ModelProvider provider) {
        Map<String, ModelSchema> schemas = new HashMap<>();
        // A null model set yields an empty map instead of failing. models() is called again for
        // the loop.
        if (provider.models() == null) {
            return schemas;
        }
        for (Class<? extends Model> modelClass : provider.models()) {
            // A class whose schema cannot be built is printed and skipped, so the map can hold
            // fewer entries than there are models. Classes that share a simple name overwrite each
            // other, and the last one wins.
            try {
                schemas.put(modelClass.getSimpleName(), ModelSchema.fromModelClass(modelClass));
            } catch (AmplifyException exception) {
                exception.printStackTrace();
            }
        }
        return schemas;
    }

    public static Set<String> modelNames(ModelProvider provider) {
        Set<String> names = new HashSet<>();
        if (provider.models() == null) {
            return names;
        }
        for (Class<? extends Model> modelClass : provider.models()) {
            // The set drops duplicate simple names, so two same-named classes count once.
            names.add(modelClass.getSimpleName());
        }
        return names;
    }

    /**
     * Returns a new empty map on each call, whatever the provider holds.
     */
    public static Map<String, CustomTypeSchema> customTypeSchemas(ModelProvider provider) {
        return new HashMap<>();
    }

    public static Set<String> customTypeNames(ModelProvider provider) {
        return new HashSet<>();
    }
}
