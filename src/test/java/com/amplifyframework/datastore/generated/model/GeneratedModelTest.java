/*
 * Plain JUnit checks, run without Robolectric, on the generated DataStore models. They check that
 * the model provider's schema map agrees with its model list and names, and that builders reject a
 * null required field at the setter. They also check that copyOfBuilder round-trips keep equals
 * and hashCode, and that a DateTime formats back to the string it was built from.
 */
package com.amplifyframework.datastore.generated.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amplifyframework.core.model.ModelSchema;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Map;

import org.junit.Test;

public class GeneratedModelTest {
    @Test
    public void providerGivesASchemaForEveryModelUnderItsName() {
        AmplifyModelProvider provider = AmplifyModelProvider.getInstance();
        Map<String, ModelSchema> schemas = provider.modelSchemas();
        // Equal sizes plus an equal key set mean exactly one schema per model, keyed by its name.
        assertEquals(provider.models().size(), schemas.size());
        assertEquals(schemas.keySet(), provider.modelNames());
        assertEquals("User", schemas.get("User").getName());
        assertTrue(schemas.get("User").getFields().containsKey("userSub"));
        // justId builds a model that carries only an id; its model name still comes from its
        // class.
        assertEquals("FoodShopScore", FoodShopScore.justId("s1").getModelName());
    }

    @Test
    public void builderRefusesAMissingRequiredField() {
        // The null is refused by the setter step itself, before build is ever reached.
        assertThrows(NullPointerException.class, () -> User.builder().userSub(null));
        assertThrows(NullPointerException.class,
                () -> UserFollow.builder().createdAt(null));
    }

    @Test
    public void copyKeepsEqualityAndAChangedFieldBreaksIt() {
        User user = User.builder().userSub("sub-1").displayname("Ann").build();
        // No id was set, so build supplied one.
        assertNotNull(user.getId());
        User copy = user.copyOfBuilder().build();
        assertEquals(user, copy);
        assertEquals(user.hashCode(), copy.hashCode());
        // Changing a single field through the copy builder is enough to break equality.
        assertNotEquals(user, user.copyOfBuilder().displayname("Bob").build());
        UserFollow follow = UserFollow.builder()
                .createdAt(new Temporal.DateTime("2024-01-31T09:05:07.123Z")).from(user).build();
        assertEquals(follow, follow.copyOfBuilder().build());
        // format() gives back the same timestamp string, with milliseconds and zone kept.
        assertEquals("2024-01-31T09:05:07.123Z", follow.getCreatedAt().format());
    }
}
