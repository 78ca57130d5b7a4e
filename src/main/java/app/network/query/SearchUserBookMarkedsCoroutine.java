/*
 * Searches one user's bookmarks of one bookmark type with the searchUserBookMarkeds GraphQL query,
 * sorted by createdAt descending, and blocks until Amplify answers. invokeSuspend builds the
 * filter, sort and userID variables and parses the response into UserBookMarkedsResult. It hands a
 * result ref, an error ref and a one-count latch to the two callbacks. After the wait the error,
 * if set, is thrown; otherwise the result is returned. invoke and create start each run on a fresh
 * instance holding userId and bookmarkType.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.UserBookMarkedsResult;
import app.util.CoroutineUtils;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class SearchUserBookMarkedsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String userId;

	public final int bookmarkType;

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((SearchUserBookMarkedsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object resumeResult) {
		try {
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

			CoroutineUtils.throwOnFailure(resumeResult);
			// The filter carries two conditions, one on userId and one on bookmarkType. Each is
			// given as an "eq" pair through CoroutineUtils.mapOf, with bookmarkType boxed as an
			// Integer.
			Pair[] filterProps = new Pair[]{new Pair<>("userId", CoroutineUtils.mapOf(new Pair<>("eq", this.userId))), new Pair<>("bookmarkType", CoroutineUtils.mapOf(new Pair<>("eq", new Integer(this.bookmarkType))))};
			Map queryFilterProps = kotlin.collections.MapsKt.mapOf((Pair[]) filterProps);
			// userID repeats the userId condition as its own top-level variable, because the query
			// uses $userID only as the argument of post.likes, not in the search filter. For
			// userId "u1", "u1" is sent both in filter.userId and in userID. sort names createdAt
			// with direction desc.
			Pair[] inputProps = new Pair[]{new Pair<>("filter", queryFilterProps), new Pair<>("userID", CoroutineUtils.mapOf(new Pair<>("eq", this.userId))), new Pair<>("sort", kotlin.collections.MapsKt.mapOf((Pair[]) (new Pair[]{new Pair<>("field", "createdAt"), new Pair<>("direction", "desc")})))};

			// limit, nextToken and from are declared in the query but never put in this map, so no
			// paging values are sent.
			Map data = kotlin.collections.MapsKt.mutableMapOf((Pair[]) inputProps);
			// Each item selects foodRecord, foodShop, user and post fields, and post.likes
			// receives $userID as its argument.
			String query = "query SearchUserBookMarkeds(\n  $filter: SearchableUserBookMarkedFilterInput\n  $sort: SearchableUserBookMarkedSortInput\n  $limit: Int\n  $nextToken: String\n  $from: Int\n  $userID: ModelIDKeyConditionInput\n) {\n  searchUserBookMarkeds(\n    filter: $filter\n    sort: $sort\n    limit: $limit\n    nextToken: $nextToken\n    from: $from\n  ) {\n    items {\n      id\n      userId\n      bookmarkId\n      bookmarkType\n      createdAt\n      updatedAt\n      foodRecord {\n        id\n        baseType\n        title\n        content\n        media\n        images\n        foodtypeTime\n        bookmarkedCount\n        isSponsored\n        likeCount\n        commentCount\n        score\n        scoreCount\n        label\n        statr\n        userId\n        toshopId\n        updatedAt\n        createdAt\n        user {\n          id\n          userSub\n          phone\n          email\n          username\n          displayname\n          profilePic\n          coverPhoto\n          category\n          deletedAt\n          followerCount\n          followingCount\n        }\n      }\n      foodShop {\n        id\n        baseType\n        shopnamezh\n        shopnameen\n        area\n        miniArea\n        tel\n        phone\n        address\n        addressen\n        foodstyleType\n        foodareaType\n        foodshopType\n        foodminiType\n        payType\n        shopmainImage\n        shopdesImage\n        isSponsored\n        mark\n        description\n        price\n        openHours\n        updatedAt\n        createdAt\n        score\n        scoreCount\n        commentCount\n        bookmarkedCount\n        likeCount\n        location {\n          lat\n          lon\n        }\n        statr\n        foodName\n      }\n      user {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        coverPhoto\n        category\n        deletedAt\n        followerCount\n        followingCount\n      }\n      post {\n        id\n        userID\n        content\n        baseType\n        createdAt\n        media\n        likeCount\n        commentCount\n        shareType\n        shareId\n        likes(userID:$userID) {\n        items {\n          createdAt\n          id\n          likeToUserId\n          likeType\n          messageID\n          postID\n          updatedAt\n          userID\n        }\n      }\n        user {\n          id\n          userSub\n          phone\n          email\n          username\n          displayname\n          profilePic\n          coverPhoto\n          category\n          deletedAt\n          followerCount\n          followingCount\n        }\n      }\n    }\n  }\n}";

			// The mutable map is copied with toMap before being handed to the request, and Gson
			// serializes the variables.
			SimpleGraphQLRequest postsRequest = new SimpleGraphQLRequest<>(query, kotlin.collections.MapsKt.toMap(data), UserBookMarkedsResult.class, new GsonVariablesSerializer());

			ObjectRef resultRef = new ObjectRef();

			ObjectRef errRef = new ObjectRef();

			CountDownLatch latch = new CountDownLatch(1);


			// The response consumer is cast to Amplify's Consumer type to fit the query signature.
			// Both consumers receive the same latch, which this thread waits on below.
			Amplify.API.query(postsRequest, (com.amplifyframework.core.Consumer) new GetPostsByDateResponseConsumer22(resultRef, latch), new GetPostsByDateErrorRetryConsumer(errRef, latch));

			// await has no timeout and blocks the calling thread; an InterruptedException goes
			// through the catch.
			latch.await();

			// Error first: a set error ref wins over any result.
			if (errRef.element != null) {
				throw (Throwable) errRef.element;
			} else {
				return resultRef.element;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation<?> completion) {
		// value is ignored; only userId, bookmarkType and the new completion are carried over.
		return (Continuation<Unit>) (Continuation) (new SearchUserBookMarkedsCoroutine(this.userId, this.bookmarkType, (Continuation) completion));
	}

	public SearchUserBookMarkedsCoroutine(String userId, int bookmarkType, Continuation<? super SearchUserBookMarkedsCoroutine> continuation) {
		// Arity 2 matches the Function2 this lambda implements, which takes the scope and the
		// continuation.
		super(2, (Continuation) continuation);
		this.userId = userId;
		this.bookmarkType = bookmarkType;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable, checked or not, leaves
		// invokeSuspend unchanged.
		throw (T) thrown;
	}
}
