/*
 * Supplies the framework with a fixed set of model classes and a fixed version string through one
 * shared instance. models() lists the classes. The schema and name methods pass this provider to
 * ModelSchemaRegistry, which derives their results from it.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelProvider;
import com.amplifyframework.util.Immutable;

import core.support.model.defaults.ModelSchemaRegistry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AmplifyModelProvider implements ModelProvider {
  /**
   * Fixed value returned unchanged by version(); it is not computed from the model list.
   */
  private static final String AMPLIFY_MODEL_VERSION = "7d5d1040f3c764309a82bd0d84323dde";
  private static AmplifyModelProvider amplifyGeneratedModelInstance;

  private AmplifyModelProvider() {

  }

  /**
   * Lazy creation: the first call constructs the instance and every later call returns that same
   * object.
   */
  public static AmplifyModelProvider getInstance() {
    if (amplifyGeneratedModelInstance == null) {
      amplifyGeneratedModelInstance = new AmplifyModelProvider();
    }
    return amplifyGeneratedModelInstance;
  }
  
  @Override
  public Set<Class<? extends Model>> models() {
    // Builds a new set of 37 classes on each call. Because it is a HashSet, iteration order
    // follows hashing, not the order written here.
    final Set<Class<? extends Model>> modifiableSet = new HashSet<>(
        Arrays.<Class<? extends Model>>asList(FoodShop.class, FoodImage.class, FoodRecord.class, User.class, UserFollow.class, CampaignOrder.class, CampaignProduct.class, CampaignProductComment.class, Post.class, PostComment.class, PostLike.class, PostReply.class, UserBookMarked.class, FoodRecordLikes.class, FoodRecordComment.class, FoodRecordReply.class, FoodRecordScore.class, FoodShopLike.class, FoodShopComment.class, FoodShopReply.class, FoodShopScore.class, IMReceiveMessage.class, IMChat.class, IMUserChat.class, IMSendMessage.class, UserNotice.class, UserActionLog.class, ProductActionLog.class, PostActionLog.class, appVersions.class, LeteatgoType.class, Report.class, Timeline.class, TimelineUser.class, UserAction.class, UserBlocked.class, IMChatAdmin.class)
      );

    // Handed out through Immutable.of rather than directly, so callers get the set in read-only
    // form.
    return Immutable.of(modifiableSet);
  }

  @Override
  public Map modelSchemas() {
    // Schemas are not stored here; each call passes this provider to ModelSchemaRegistry, and the
    // name and custom-type methods below work the same way.
    return ModelSchemaRegistry.modelSchemas(this);
  }

  @Override
  public String version() {
    return AMPLIFY_MODEL_VERSION;
  }

  @Override
  public Set modelNames() {
    return ModelSchemaRegistry.modelNames(this);
  }

  @Override
  public Map customTypeSchemas() {
    return ModelSchemaRegistry.customTypeSchemas(this);
  }

  @Override
  public Set customTypeNames() {
    return ModelSchemaRegistry.customTypeNames(this);
  }
}
