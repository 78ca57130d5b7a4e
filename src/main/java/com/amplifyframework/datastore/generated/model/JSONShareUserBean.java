/*
 * Holds one user record as a DataStore model with an id, a user id, a name, an image, and two
 * Integer values, type and follow. Builder gathers the values and generates a random UUID id when
 * none was set. copyOfBuilder starts a CopyOfBuilder from an existing instance, so edits produce a
 * new object and leave the source as it is. The QueryField constants name the fields for query
 * predicates, and justId makes an instance that carries only an id.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the JSONShareUserBean type in your schema. */
@SuppressWarnings("all")
@ModelConfig(
		pluralName = "JSONShareRestaurantBean",
		authRules = {
				@AuthRule(
						allow = AuthStrategy.PRIVATE,
						operations = {
								ModelOperation.CREATE,
								ModelOperation.READ,
								ModelOperation.UPDATE,
								ModelOperation.DELETE
						}),
				@AuthRule(
						allow = AuthStrategy.PUBLIC,
						operations = {
								ModelOperation.CREATE,
								ModelOperation.READ,
								ModelOperation.UPDATE,
								ModelOperation.DELETE
						})
		}
)
@Index(name = "userByUserSub", fields = {"userSub"})
public final class JSONShareUserBean implements Model {
	// Each handle pairs the model name with the name of a field declared below, for use in
	// DataStore query predicates.
	public static final QueryField ID = QueryField.field("JSONShareUserBean", "id");
	public static final QueryField USERID = QueryField.field("JSONShareUserBean", "userId");
	public static final QueryField USERNAME = QueryField.field("JSONShareUserBean", "userName");
	public static final QueryField USERIMG = QueryField.field("JSONShareUserBean", "userImg");
	public static final QueryField TYPE = QueryField.field("JSONShareUserBean", "type");
	public static final QueryField FOLLOW = QueryField.field("JSONShareUserBean", "follow");
	// No method assigns these fields after construction, so an instance keeps the values it was
	// built with.
	private final @ModelField(targetType = "ID", isRequired = true) String id;
	private @ModelField(targetType = "USERID", isRequired = true) String userId;
	private @ModelField(targetType = "USERNAME", isRequired = true) String userName;
	private @ModelField(targetType = "TYPE", isRequired = true) Integer type;
	private @ModelField(targetType = "USERIMG", isRequired = true) String userImg;
	private @ModelField(targetType = "FOLLOW", isRequired = true) Integer follow;
	// Equal only when both objects are exactly this class and all six values match; a null matches
	// only another null.
	public @Override
	boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if(obj == null || getClass() != obj.getClass()) {
			return false;
		} else {
			JSONShareUserBean jSONShareUserBean = (JSONShareUserBean) obj;
			return Objects.equals(getId(), jSONShareUserBean.getId()) &&
					Objects.equals(getUserId(), jSONShareUserBean.getUserId()) &&
					Objects.equals(getUserName(), jSONShareUserBean.getUserName()) &&
					Objects.equals(getUserImg(), jSONShareUserBean.getUserImg()) &&
					Objects.equals(getType(), jSONShareUserBean.getType()) &&
					Objects.equals(getFollow(), jSONShareUserBean.getFollow());
		}
	}
	
	// Prints each field with String.valueOf, so null values show as "null" and never throw.
	public @Override
	String toString() {
		return new StringBuilder()
				.append("User {")
				.append("id=" + String.valueOf(getId()) + ", ")
				.append("getUserId=" + String.valueOf(getUserId()) + ", ")
				.append("getUserImg=" + String.valueOf(getUserImg()) + ", ")
				.append("getUserName=" + String.valueOf(getUserName()) + ", ")
				.append("getType=" + String.valueOf(getType()) + ", ")
				.append("getFollow=" + String.valueOf(getFollow()))
				.append("}")
				.toString();
	}
	
	/**
	 * Returns an instance of this model with only its ID populated.
	 * @param id the id of the existing item this instance will represent
	 * @return an instance of this model with only ID populated
	 */
	public static JSONShareUserBean justId(String id) {
		// Every value except id is null, so passing this instance to copyOfBuilder throws
		// NullPointerException at the userId setter.
		return new JSONShareUserBean(
				id,
				null,
				null,
				null,
				null,
				null
		);
	}
	
	// Starts a builder from this instance's values. A null userId makes the call throw, and a
	// non-null id is kept, so building without changes returns an equal instance.
	public CopyOfBuilder copyOfBuilder() {
		return new CopyOfBuilder(id,
				userId,
				userName,
				type,
				userImg,
				follow);
	}
	public interface BuildStep {
		JSONShareUserBean build();
		BuildStep id(String id);
		BuildStep userId(String userId);
		BuildStep userName(String userName);
		BuildStep type(Integer type);
		BuildStep userImg(String userImg);
		BuildStep follow(Integer follow);
	}
	
	
	// Stores values in mutable fields until build. Setters may be chained in any order, a repeated
	// call overwrites the earlier value, and a value never set stays null.
	public static class Builder implements BuildStep {
		private String id;
		private String userId;
		private String userName;
		private Integer type;
		private String userImg;
		private Integer follow;
		public Builder() {
			
		}
		
		public @Override
		JSONShareUserBean build() {
			// Keeps an id set through id() so an existing record keeps its identity; otherwise
			// each build call makes a new random UUID string.
			String id1;
			if (id != null) {
				id1 = id;
			} else {
				id1 = UUID.randomUUID().toString();
			}
			
			// Arguments are positional in the order id, userId, userName, type, userImg, follow.
			// Adjacent values of the same type could be swapped without any compile error.
			return new JSONShareUserBean(
					id1,
					userId,
					userName,
					type,
					userImg,
					follow);
		}
		
		public @Override
		BuildStep userId(String userId) {
			// userId is the only setter that rejects null, with a NullPointerException thrown
			// before the field changes.
			Objects.requireNonNull(userId);
			this.userId = userId;
			return this;
		}
		
		public @Override
		BuildStep userName(String userName) {
			
			this.userName = userName;
			return this;
		}
		
		public @Override
		BuildStep type(Integer type) {
			
			this.type = type;
			return this;
		}
		
		public @Override
		BuildStep userImg(String userImg) {
			
			this.userImg = userImg;
			return this;
		}
		
		public @Override
		BuildStep follow(Integer follow) {
			
			this.follow = follow;
			return this;
		}
		
		public @Override
		BuildStep id(String id) {
			this.id = id;
			return this;
		}
	}
	
	
	// A non-static inner class, created only through copyOfBuilder. Its setter overrides cast the
	// builder that Builder returns, which is this object, so the cast always succeeds and chained
	// calls keep the CopyOfBuilder type.
	public final class CopyOfBuilder extends Builder {
		private CopyOfBuilder(String id,
							  String userId,
							  String userName,
							  Integer type,
							  String userImg,
							  Integer follow) {
			// Copies each source value into the inherited fields. userId runs first in the chain,
			// so a null userId stops construction before the other values are set.
			super.id(id);
			super.userId(userId)
					.userName(userName)
					.type(type)
					.userImg(userImg)
					.follow(follow);
		}
		
		public @Override
		CopyOfBuilder userId(String userId) {
			return (CopyOfBuilder) super.userId(userId);
		}
		
		public @Override
		CopyOfBuilder userName(String userName) {
			return (CopyOfBuilder) super.userName(userName);
		}
		
		public @Override
		CopyOfBuilder type(Integer type) {
			return (CopyOfBuilder) super.type(type);
		}
		
		public @Override
		CopyOfBuilder userImg(String userImg) {
			return (CopyOfBuilder) super.userImg(userImg);
		}
		
		public @Override
		CopyOfBuilder follow(Integer follow) {
			return (CopyOfBuilder) super.follow(follow);
		}
	}
	
	
	// Private, so instances come only from justId, Builder.build and CopyOfBuilder. Arguments are
	// stored as passed, with no null checks.
	private JSONShareUserBean(String id,
							  String userId,
							  String userName,
							  Integer type,
							  String userImg,
							  Integer follow) {
		this.id = id;
		this.userId = userId;
		this.userName = userName;
		this.type = type;
		this.userImg = userImg;
		this.follow = follow;
	}
	
	public String getId() {
		return id;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public Integer getType() {
		return type;
	}
	
	public String getUserImg() {
		return userImg;
	}
	
	public Integer getFollow() {
		return follow;
	}
	
	// Passes this instance to ModelNameResolver to get the model name instead of returning a fixed
	// string.
	@Override
	public String getModelName() {
		return ModelNameResolver.resolve(this);
	}
}
