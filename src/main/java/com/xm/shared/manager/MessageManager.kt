/*
 * Wraps one WebSocket connection in a request/reply layer and also routes pushed messages to
 * handlers by their result code. Service interfaces built by create become proxies. Each call
 * becomes a ServiceMethod that turns the annotated arguments into a JSON request with a fresh
 * request_id. The request is sent only when its Observable is subscribed. Every incoming message
 * goes through dispatchMessage, which gives code 0 to the system branch and sends every other code
 * both to the registered handler and to the pending request with that request_id. A timer fails
 * requests that get no reply, and a ping runs once a minute while the socket is open.
 */
package com.xm.shared.manager

import android.os.Build
import android.util.Log
import app.websocket.EventWebSocketClient
import app.websocket.WebSocketAction
import app.core.util.reflect.TypeUtils
import com.google.gson.Gson
import com.xm.common.ktx.applicationContext
import com.xm.shared.config.GlobalConfig
import com.quaratia.safelivedata.SafeLiveData
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Named
import org.json.JSONException
import org.json.JSONObject

/**
 * A single shared instance, so the client, the connect subject, the pending requests and the
 * handlers are global to the process.
 */
object MessageManager : EventWebSocketClient.WebSocketListener {

    /**
     * Looked up from the application's Hilt component only on first use, which happens when a
     * message is first parsed.
     */
    private val entrypoint: GsonProvider by lazy {
        EntryPointAccessors.fromApplication(applicationContext, GsonProvider::class.java)
    }

    private val gson: Gson by lazy {
        entrypoint.gson
    }

    private val tag: String? = MessageManager::class.simpleName

    /**
     * Starts at 0 and is increased before it is read, so the first request id is 1 and 0 stays
     * free for pings.
     */
    @Volatile
    private var requestIdCounter = 0

    /**
     * Starts false; it is set true in onOpen and false in onClose and onError, and sendPing checks
     * it.
     */
    val connectionState = SafeLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Keyed by result code, so registering a second handler with the same code replaces the first.
     */
    val handlers = ConcurrentHashMap<Int, MessageHandler<*>>()

    interface GsonProvider {
        val gson: Gson
    }

    class MessageException(val code: Int, val rawMessage: String, errorMessage: String) :
        Exception(errorMessage)

    /**
     * Receives pushed messages whose "code" equals this handler's code.
     */
    interface MessageHandler<T> {

        val code: Int

        /**
         * The cast is unchecked and T is erased, so a wrong data type does not fail here but only
         * where onData uses the value.
         */
        fun onReceive(message: String, data: Any?) {
            @Suppress("UNCHECKED_CAST")
            onData(message, data as T)
        }

        fun onData(message: String, data: T)
    }

    /**
     * A single-use Observable for one request, identified by requestId, that ServiceMethod drives
     * through onNext, onError and onComplete.
     */
    class ObservableMessage<T : Any>(val requestId: Int) : Observable<T>() {

        /**
         * Set in subscribeActual; the emit methods need it, and they are reached only after the
         * request has been sent from onSubscribed.
         */
        lateinit var om: ObserverMessage

        inner class ObserverMessage(val downstream: Observer<in T>) :
            AtomicReference<Disposable>(), Disposable {

            /**
             * Besides marking itself disposed, it drops the pending entry, so a later reply is
             * logged as unknown and the timeout finds nothing to fail.
             */
            override fun dispose() {
                DisposableHelper.dispose(this)
                pendingRequests.remove(requestId)
            }

            override fun isDisposed(): Boolean {
                return get() === DisposableHelper.DISPOSED
            }
        }


        /**
         * Sends the request; run once the observer is in place, so a fast reply always finds it.
         */
        var onSubscribed: (() -> Unit)? = null

        /**
         * Each subscription builds a new ObserverMessage and runs onSubscribed again, which sends
         * the request again under the same request id.
         */
        override fun subscribeActual(observer: Observer<in T>) {
            this.om = ObserverMessage(observer)
            observer.onSubscribe(om)
            onSubscribed?.invoke()
        }

        /**
         * Each emit checks disposal first, so a subscriber that disposed never receives events.
         */
        fun onNext(t: T) {
            if (om.isDisposed) {
                return
            }
            om.downstream.onNext(t)
        }

        fun onError(t: Throwable) {
            if (om.isDisposed) {
                return
            }
            om.downstream.onError(t)
        }

        fun onComplete() {
            if (om.isDisposed) {
                return
            }
            om.downstream.onComplete()
        }
    }

    /**
     * Holds the state of one proxied call; a new instance is made for every call, so observable
     * and resultCode belong to that single request.
     */
    class ServiceMethod(val method: Method) {

        lateinit var observable: ObservableMessage<Any>

        /**
         * Takes T from the declared Observable<T>, for example a method returning
         * Observable<UserInfo> gives UserInfo. It is first read inside the try in handleResult, so
         * a wrong return type reaches the subscriber through onError.
         */
        private val dataType: Type by lazy {
            val returnType = method.genericReturnType
            if (returnType !is ParameterizedType) {
                throw RuntimeException("the method(${method.name}) must return Observable<T>")
            }
            if (returnType.rawType != Observable::class.java) {
                Log.d(tag, "the raw type if return type is ${returnType.rawType}")
                throw RuntimeException("the method(${method.name}) must return Observable<T>")
            }
            returnType.actualTypeArguments[0]
        }

        /**
         * -1 means that no result code is checked; invokeRequest sets it from the WebSocketAction
         * annotation.
         */
        private var resultCode = -1

        fun handleResult(code: Int, message: String) {
            // Example: if the declared result code is 2001 and the reply has code 2002, the
            // subscriber gets a MessageException with code 2002 and the raw reply.
            if (resultCode != -1 && code != resultCode) {
                val errorMessage =
                    "the got result code($code) is not equal with the result code($resultCode) declared, message: $message"
                val exception = MessageException(code, message, errorMessage)
                observable.onError(exception)
                return
            }

            var data: Any? = null
            var exception: Exception? = null

            // The whole reply text, not only its "data" field, is parsed into the declared type.
            try {
                data = gson.fromJson(message, dataType)
            } catch (e: Exception) {
                exception = e
            }

            if (exception != null) {
                observable.onError(exception)
                return
            }

            observable.onNext(data!!)
            observable.onComplete()
        }

        fun invokeRequest(args: Array<out Any?>): Any? {
            val annotations = method.annotations
            val parameterTypes = method.genericParameterTypes
            val parameterAnnotations = method.parameterAnnotations
            var methodAction: Annotation? = null

            for (annotation in annotations) {
                if (annotation is WebSocketAction) {
                    methodAction = annotation
                }
            }

            val parameterSize = parameterAnnotations.size

            val jsonObject = JSONObject()

            // If the method has no WebSocketAction annotation, methodAction is null and this cast
            // throws.
            jsonObject.put("method", (methodAction as WebSocketAction).method)
            jsonObject.put("action", (methodAction as WebSocketAction).action)

            this.resultCode = (methodAction as WebSocketAction).resultCode

            for (index in 0 until parameterSize) {
                // Null arguments are left out of the JSON, and for them the @Named check below is
                // skipped.
                var value = args[index] ?: continue
                val parameterAnnotation = parameterAnnotations[index]
                var parameterName: Named? = null

                for (annotation in parameterAnnotation) {
                    if (annotation is Named) {
                        parameterName = annotation
                        break
                    }
                }

                if (parameterName == null) {
                    throw RuntimeException("the parameter of method(${method.name}) must with a Named annotation")
                }

                val type = parameterTypes[index]

                // Only primitive parameter types are matched. A Kotlin Int? parameter is
                // java.lang.Integer, so its value 5 is sent as the string "5".
                val isPrimitive = type == Boolean::class.java
                    || type == Int::class.java
                    || type == Long::class.java

                if (!isPrimitive) {
                    value = value.toString()
                }

                jsonObject.put(parameterName.value, value)
            }

            val requestId = nextRequestId()

            jsonObject.put("request_id", requestId)

            val observable = ObservableMessage<Any>(requestId)

            this.observable = observable

            // Registering, sending and starting the timer happen here rather than at once, so a
            // request is tracked only once someone listens. If the client is null, nothing is sent
            // and the request fails at the timeout.
            observable.onSubscribed = {
                pendingRequests[requestId] = this
                client?.send(jsonObject.toString())

                scheduleTimeout(requestId)
            }

            return observable
        }
    }

    /**
     * Requests sent and not yet answered, keyed by request id; an entry leaves on reply, timeout
     * or disposal.
     */
    private val pendingRequests = ConcurrentHashMap<Int, ServiceMethod>()
    /**
     * Timer subscriptions for pending requests, disposed when the reply arrives.
     */
    private val timeoutTasks = ConcurrentHashMap<Int, Disposable>()

    /**
     * Read each time a request is scheduled, so a change affects only requests sent after it.
     */
    var timeoutMillis = 10 * 1000.toLong()

    private fun scheduleTimeout(requestId: Int) {
        val disposable = Observable.timer(timeoutMillis, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribe {
                onRequestTimeout(requestId, it)
            }
        timeoutTasks[requestId] = disposable
    }

    /**
     * Removing from pendingRequests first means a request that was already answered or disposed is
     * skipped.
     */
    private fun onRequestTimeout(requestId: Int, t: Long?) {
        val method = pendingRequests.remove(requestId) ?: return
        timeoutTasks.remove(requestId)
        val exception = TimeoutException("request timeout for method(${method.method})")
        method.observable.onError(exception)
    }

    private var pingSubscription: Disposable? = null

    /**
     * Skipped while disconnected. The reply comes with code 0 and is dropped by
     * handleSystemMessage.
     */
    private fun sendPing() {
        if (connectionState.value != true) {
            return
        }
        Log.v(tag, "send a ping value")
        val jsonObject = JSONObject()
        jsonObject.put("method", "user")
        jsonObject.put("action", "ping")
        jsonObject.put("request_id", 0)
        client?.send(jsonObject.toString())
    }

    private fun startPingTimer() {
        pingSubscription?.dispose()
        // The initial delay of 0 sends a ping as soon as the socket opens, then every 60 seconds.
        // The previous timer is disposed first, so a reopen does not stack timers.
        pingSubscription = Observable.interval(0, 60, TimeUnit.SECONDS)
            .subscribe {
                sendPing()
            }
    }

    private fun stopPingTimer() {
        pingSubscription?.dispose()
        pingSubscription = null
    }

    private var client: EventWebSocketClient? = null
    private var connectSubject: Subject<Boolean>? = null

    /**
     * Completes the subject handed out by connect and clears it, so the next connect gets a new
     * subject.
     */
    override fun onOpen() {
        connectSubject?.onNext(true)
        connectSubject?.onComplete()
        connectSubject = null
        connectionState.value = true
        startPingTimer()
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        connectionState.value = false
        stopPingTimer()
    }

    override fun onMessage(message: String) {
        dispatchMessage(message)
    }

    /**
     * Fails the pending connect observable, if any, and clears it so a later connect can get a new
     * one.
     */
    override fun onError(ex: Exception) {
        connectSubject?.onError(ex)
        connectSubject = null
        connectionState.value = false
    }

    fun registerHandler(handler: MessageHandler<*>) {
        handlers[handler.code] = handler
    }

    fun clearHandlers() {
        handlers.clear()
    }

    /**
     * With graceful set, closeBlocking waits for the close to finish; either way the client is
     * dropped, so later sends do nothing.
     */
    fun disconnectClient(graceful: Boolean = false) {
        if (graceful) {
            client?.closeBlocking()
        } else {
            client?.close()
        }
        client = null
    }

    fun connect(): Observable<Boolean> {
        // A client that is still open is closed before it is replaced.
        val c = client
        if (c != null && !c.isClosed()) {
            c.close()
        }

        // Only the first caller while a connection is pending gets the subject. A second call
        // still replaces the client but returns an error observable, and the subject is cleared
        // again by onOpen or onError. The subject is set before the client starts, so an open
        // that comes at once still finds and clears it.
        val subject = connectSubject
        val result: Observable<Boolean> = if (subject == null) {
            PublishSubject.create<Boolean>().also {
                connectSubject = it
            }
        } else {
            Observable.error(IllegalAccessException("message client is in connecting, should not call connect again"))
        }

        client = EventWebSocketClient(GlobalConfig.webSocketUrl, this)
        client?.connect()
        return result
    }

    /**
     * Every call on the returned proxy goes to ServiceInvocationHandler.
     */
    fun <T> create(service: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            service.classLoader,
            arrayOf(service),
            ServiceInvocationHandler(service)
        ) as T
    }

    /**
     * The increment runs under the object's lock, so concurrent calls get different ids.
     */
    private fun nextRequestId(): Int {
        synchronized(this) {
            requestIdCounter++
            if (requestIdCounter > Int.MAX_VALUE) {
                requestIdCounter = 1
            }
        }
        return requestIdCounter
    }

    class ServiceInvocationHandler(private val service: Class<*>) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any {
            // Object methods such as toString or equals are run on this handler, not on the proxy.
            if (method.declaringClass == Any::class.java) {
                return method.invoke(this, *(args ?: emptyArray()))
            }

            var localArgs: Array<out Any?> = if (args == null) {
                emptyArray()
            } else {
                args
            }

            // Default interface methods are invoked on the proxy through a private Lookup
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (method.isDefault) {
                    // Default methods run their own body bound to the proxy rather than becoming
                    // requests. The private Lookup constructor is tried first, and
                    // MethodHandles.lookup() is used when it is unavailable.
                    var lookup = lookupConstructor?.newInstance(service, -1)
                    if (lookup == null) {
                        lookup = MethodHandles.lookup()
                    }
                    if (lookup != null) {
                        return lookup
                            .unreflectSpecial(method, service)
                            .bindTo(proxy)
                            .invokeWithArguments(*localArgs)
                    }
                }
            }

            // Abstract methods become requests, each with its own ServiceMethod.
            return createServiceMethod(method).invokeRequest(localArgs)!!
        }
    }

    private fun handleSystemMessage(message: String) {
        // A code 0 message without "msg" throws JSONException here, which reaches onMessage.
        val code = JSONObject(message).getString("msg")

        when (code) {
            "ping" -> {
                return
            }
            else -> {
                Log.w(tag, "not support system message: $message")
            }
        }
    }

    /**
     * Finds the caller by request_id. Replies to pings and pushed messages carry 0 or no id, match
     * no entry and are only logged.
     */
    private fun dispatchRequestResponse(code: Int, requestId: Int, message: String) {
        val method = pendingRequests[requestId]
        if (method == null) {
            Log.w(tag, "dispatch request message$message failed, can not find requester")
            return
        }
        // The result is delivered before the entry is removed and its timer disposed.
        method.handleResult(code, message)
        pendingRequests.remove(requestId)
        timeoutTasks.remove(requestId)?.dispose()
    }

    /**
     * Parses "data" into the type TypeUtils derives from the handler's class and passes it with
     * "msg".
     */
    private fun dispatchHandlerMessage(code: Int, message: String) {
        val handler = handlers[code]
        if (handler == null) {
            Log.w(tag, "can not find handler to handle the message which code is $code")
            return
        }

        val jsonObject = JSONObject(message)

        var msg: String? = null
        var data: JSONObject?

        try {
            // If "data" is missing, "msg" may already be set, and the handler still runs with null
            // data.
            msg = jsonObject.getString("msg")
            data = jsonObject.getJSONObject("data")
        } catch (e: JSONException) {
            Log.e(tag, "decode message or data failed", e)
            data = null
        }

        val type = TypeUtils.getGenericType(handler.javaClass)

        handler.onReceive(
            msg ?: "",
            if (data != null) gson.fromJson<Any>(data.toString(), type) else null
        )
    }

    private fun dispatchMessage(message: String) {
        // Text that is not JSON throws here, before any of the guarded reads.
        val jsonObject = JSONObject(message)

        val code = try {
            jsonObject.getInt("code")
        } catch (e: Exception) {
            Log.e(tag, "get code from message failed, message: $message", e)
            return
        }

        // Code 0 marks system messages, such as ping replies; they go only to handleSystemMessage.
        if (code == 0) {
            handleSystemMessage(message)
            return
        }

        // A message without request_id gets 0, which never matches a pending request.
        val requestId = try {
            jsonObject.getInt("request_id")
        } catch (e: Exception) {
            0
        }

        // Both paths run for every nonzero code. A reply with code 2001 and request_id 5 reaches
        // the handler for 2001, if one is registered, as well as request 5.
        dispatchHandlerMessage(code, message)
        dispatchRequestResponse(code, requestId, message)
    }

    private fun createServiceMethod(method: Method): MessageManager.ServiceMethod {
        return MessageManager.ServiceMethod(method)
    }

    // Private Lookup(Class, int) constructor, used to call default methods of service interfaces
    private val lookupConstructor: Constructor<MethodHandles.Lookup>? by lazy {
        // Any reflection failure leaves this null, and the caller falls back to
        // MethodHandles.lookup().
        try {
            val declaredConstructor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MethodHandles.Lookup::class.java.getDeclaredConstructor(
                    Class::class.java,
                    Int::class.java
                )
            } else {
                null
            }
            declaredConstructor?.isAccessible = true
            declaredConstructor
        } catch (e: Exception) {
            null
        }
    }
}
