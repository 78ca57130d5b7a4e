/*
 * Holds one restaurant record as a DataStore model whose eight values are set once through the
 * private constructor and then read back through getters. New records come from Builder, which
 * makes up a random UUID when no id was given. copyOfBuilder seeds a CopyOfBuilder with the
 * current values, so a caller can change some of them and build a new instance while this one
 * stays as it is. The static QueryField constants name the same fields for query predicates.
 * justId makes a placeholder that carries only an id.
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

/** This is an auto generated class representing the JSONShareRestaurantBean type in your schema. */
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
public final class JSONShareRestaurantBean implements Model {
	// Query handles for predicates; each pairs the model name with the name of a field declared
	// below, for example SHOPID with "shopID".
	public static final QueryField ID = QueryField.field("JSONShareRestaurantBean", "id");
	public static final QueryField SHOPID = QueryField.field("JSONShareRestaurantBean", "shopID");
	public static final QueryField SHOPPRICE = QueryField.field("JSONShareRestaurantBean", "shopPrice");
	public static final QueryField SHOPNAME = QueryField.field("JSONShareRestaurantBean", "shopName");
	public static final QueryField SHOPFOODTYPE = QueryField.field("JSONShareRestaurantBean", "shopFoodType");
	public static final QueryField TYPE = QueryField.field("JSONShareRestaurantBean", "type");
	public static final QueryField SHOPIMG = QueryField.field("JSONShareRestaurantBean", "shopImg");
	public static final QueryField SHOPADDRESS = QueryField.field("JSONShareRestaurantBean", "shopAddress");
	// Only id is final, but no method in this class assigns any field after construction, so an
	// instance never changes once built.
	private final @ModelField(targetType = "ID", isRequired = true) String id;
	private @ModelField(targetType = "SHOPID", isRequired = true) String shopID;
	private @ModelField(targetType = "SHOPPRICE", isRequired = true) String shopPrice;
	private @ModelField(targetType = "SHOPNAME", isRequired = true) String shopName;
	// type is a boxed Integer, so it is null whenever the builder never set it, as in justId.
	private @ModelField(targetType = "TYPE", isRequired = true) Integer type;
	private @ModelField(targetType = "SHOPFOODTYPE", isRequired = true) String shopFoodType;
	private @ModelField(targetType = "SHOPIMG", isRequired = true) String shopImg;
	private @ModelField(targetType = "SHOPADDRESS", isRequired = true) String shopAddress;
	// Equal only when both objects are exactly this class and all eight values match.
	// Objects.equals counts two nulls as equal, so two justId instances with the same id compare
	// equal.
	public @Override
	boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if(obj == null || getClass() != obj.getClass()) {
			return false;
		} else {
			JSONShareRestaurantBean jSONShareRestaurantBean = (JSONShareRestaurantBean) obj;
			return Objects.equals(getId(), jSONShareRestaurantBean.getId()) &&
					Objects.equals(getShopID(), jSONShareRestaurantBean.getShopID()) &&
					Objects.equals(getShopPrice(), jSONShareRestaurantBean.getShopPrice()) &&
					Objects.equals(getShopName(), jSONShareRestaurantBean.getShopName()) &&
					Objects.equals(getType(), jSONShareRestaurantBean.getType()) &&
					Objects.equals(getShopFoodType(), jSONShareRestaurantBean.getShopFoodType()) &&
					Objects.equals(getShopImg(), jSONShareRestaurantBean.getShopImg()) &&
					Objects.equals(getShopAddress(), jSONShareRestaurantBean.getShopAddress());
		}
	}
	
	// Lists every field on one line; String.valueOf prints a null value as the text "null" instead
	// of throwing.
	public @Override
	String toString() {
		return new StringBuilder()
				.append("User {")
				.append("id=" + String.valueOf(getId()) + ", ")
				.append("getShopID=" + String.valueOf(getShopID()) + ", ")
				.append("getShopPrice=" + String.valueOf(getShopPrice()) + ", ")
				.append("getShopName=" + String.valueOf(getShopName()) + ", ")
				.append("getType=" + String.valueOf(getType()) + ", ")
				.append("getShopFoodType=" + String.valueOf(getShopFoodType()) + ", ")
				.append("getShopImg=" + String.valueOf(getShopImg()) + ", ")
				.append("getShopAddress=" + String.valueOf(getShopAddress()))
				.append("}")
				.toString();
	}
	
	/**
	 * Returns an instance of this model with only its ID populated.
	 * @param id the id of the existing item this instance will represent
	 * @return an instance of this model with only ID populated
	 */
	public static JSONShareRestaurantBean justId(String id) {
		// Every value except id is null here. Such an instance cannot go through copyOfBuilder,
		// because the CopyOfBuilder constructor calls shopID, and that setter throws
		// NullPointerException on null.
		return new JSONShareRestaurantBean(
				id,
				null,
				null,
				null,
				null,
				null,
				null,
				null
		);
	}
	
	// Hands the current values, id included, to CopyOfBuilder. When id is non-null, calling build
	// with no changes returns an instance equal to this one; a null shopID makes this call throw
	// NullPointerException.
	public CopyOfBuilder copyOfBuilder() {
		return new CopyOfBuilder(id,
				shopID,
				shopPrice,
				shopName,
				type,
				shopFoodType,
				shopImg,
				shopAddress);
	}
	
	// The fluent contract shared by Builder and CopyOfBuilder: each setter returns the builder so
	// calls can be chained, and build ends the chain.
	public interface BuildStep {
		JSONShareRestaurantBean build();
		
		BuildStep id(String id);
		
		BuildStep shopID(String shopID);
		
		BuildStep shopPrice(String shopPrice);
		
		BuildStep shopName(String shopName);
		
		BuildStep type(Integer type);
		
		BuildStep shopFoodType(String shopFoodType);
		
		BuildStep shopImg(String shopImg);
		
		BuildStep shopAddress(String shopAddress);
	}
	
	// Gathers values in mutable fields until build is called. Setters may run in any order or more
	// than once, the last value wins, and any value never set stays null.
	public static class Builder implements BuildStep {
		private String shopID;
		private String shopPrice;
		private String shopName;
		private Integer type;
		private String shopFoodType;
		private String shopImg;
		private String shopAddress;
		private String id;
		
		public
		@Override
		JSONShareRestaurantBean build() {
			// An id set through id() is kept, so an existing record can be rebuilt with the same
			// identity. Otherwise a fresh random UUID string is made on every call, so building
			// twice without an id gives two instances with different ids.
			String id1;
			if (id != null) {
				id1 = id;
			} else {
				id1 = UUID.randomUUID().toString();
			}
			
			// Arguments are positional, and type sits between shopName and shopFoodType; since six
			// of the values are Strings, swapping two of them would still compile.
			return new JSONShareRestaurantBean(
					id1,
					shopID,
					shopPrice,
					shopName,
					type,
					shopFoodType,
					shopImg,
					shopAddress);
		}
		
		public @Override
		BuildStep shopID(String shopID) {
			// shopID is the only setter that rejects null; it throws NullPointerException before
			// the field changes, while every other setter accepts null.
			Objects.requireNonNull(shopID);
			this.shopID = shopID;
			return this;
		}
		
		public @Override
		BuildStep shopPrice(String shopPrice) {
			
			this.shopPrice = shopPrice;
			return this;
		}
		
		public @Override
		BuildStep shopName(String shopName) {
			
			this.shopName = shopName;
			return this;
		}
		
		public @Override
		BuildStep type(Integer type) {
			
			this.type = type;
			return this;
		}
		
		public @Override
		BuildStep shopFoodType(String shopFoodType) {
			
			this.shopFoodType = shopFoodType;
			return this;
		}
		
		public @Override
		BuildStep shopImg(String shopImg) {
			
			this.shopImg = shopImg;
			return this;
		}
		
		public @Override
		BuildStep shopAddress(String shopAddress) {
			
			this.shopAddress = shopAddress;
			return this;
		}
		
		public @Override
		BuildStep id(String id) {
			this.id = id;
			return this;
		}
	}
	
	
	// A non-static inner class, so it can only be created through copyOfBuilder on an existing
	// instance. Each setter override casts the object that the Builder setter returns, which is
	// this same builder, so the cast always succeeds and chaining keeps the narrower type. id and
	// build are inherited without change.
	public final class CopyOfBuilder extends Builder {
		private CopyOfBuilder(String id,
							  String shopID,
							  String shopPrice,
							  String shopName,
							  Integer type,
							  String shopFoodType,
							  String shopImg,
							  String shopAddress) {
			// Copies every value from the source instance. The chain begins with shopID, so a null
			// shopID stops construction here with NullPointerException.
			super.id(id);
			super.shopID(shopID)
					.shopPrice(shopPrice)
					.shopName(shopName)
					.type(type)
					.shopFoodType(shopFoodType)
					.shopImg(shopImg)
					.shopAddress(shopAddress);
		}
		
		public @Override
		CopyOfBuilder shopID(String shopID) {
			return (CopyOfBuilder) super.shopID(shopID);
		}
		
		public @Override
		CopyOfBuilder shopPrice(String shopPrice) {
			return (CopyOfBuilder) super.shopPrice(shopPrice);
		}
		
		public @Override
		CopyOfBuilder shopName(String shopName) {
			return (CopyOfBuilder) super.shopName(shopName);
		}
		
		public @Override
		CopyOfBuilder type(Integer type) {
			return (CopyOfBuilder) super.type(type);
		}
		
		public @Override
		CopyOfBuilder shopFoodType(String shopFoodType) {
			return (CopyOfBuilder) super.shopFoodType(shopFoodType);
		}
		
		public @Override
		CopyOfBuilder shopImg(String shopImg) {
			return (CopyOfBuilder) super.shopImg(shopImg);
		}
		
		public @Override
		CopyOfBuilder shopAddress(String shopAddress) {
			return (CopyOfBuilder) super.shopAddress(shopAddress);
		}
	}
	
	
	// Private, so instances come only from justId, Builder.build and CopyOfBuilder. It stores its
	// arguments as given and checks none of them for null.
	private JSONShareRestaurantBean(String id,
									String shopID,
									String shopPrice,
									String shopName,
									Integer type,
									String shopFoodType,
									String shopImg,
									String shopAddress) {
		this.id = id;
		this.shopID = shopID;
		this.shopPrice = shopPrice;
		this.shopName = shopName;
		this.type = type;
		this.shopFoodType = shopFoodType;
		this.shopImg = shopImg;
		this.shopAddress = shopAddress;
	}
	
	public String getId() {
		return id;
	}
	
	public String getShopAddress() {
		return shopAddress;
	}
	
	public String getShopFoodType() {
		return shopFoodType;
	}
	
	public String getShopID() {
		return shopID;
	}
	
	public String getShopImg() {
		return shopImg;
	}
	
	public String getShopName() {
		return shopName;
	}
	
	public String getShopPrice() {
		return shopPrice;
	}
	
	public Integer getType() {
		return type;
	}
	
	// Passes this instance to ModelNameResolver instead of returning a fixed string.
	@Override
	public String getModelName() {
		return ModelNameResolver.resolve(this);
	}
}
