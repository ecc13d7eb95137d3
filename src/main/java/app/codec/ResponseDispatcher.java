/*
 * Implements many single-method callback interfaces in one class, and the integer kind fixed at
 * construction selects what each call does. Depending on kind, it turns an HTTP status, headers
 * and body into a result, encodes reports and events to bytes, reads report and record objects
 * from JSON, or returns objects taken from the UAirship singleton. buildPresentation checks a
 * payload and wraps it with a new dispatcher of kind 17 or 18. Each method switches on kind by
 * itself, so a kind that one method does not match falls to that method's default branch.
 */
package app.codec;

import android.util.Base64;
import android.util.JsonReader;

import binding.Binder;
import app.ui.binding.StringResolver;

import builders.RecordBuilder;

import com.urbanairship.UAirship;
import com.urbanairship.actions.WalletLoadingActivity;

import common.NoResult;

import components.FeatureComponent;

import content.Content;

import display.AdapterFactory;
import display.DisplayException;

import encoding.Encoders;
import encoding.EncodingConfig;

import events.Event;

import factory.ObjectFactory;

import functions.Mapper;

import http.ResponseHandler;

import ids.EntityIdFactory;

import inject.ValueProvider;

import json.JsonData;

import messages.MessageSource;

import messaging.Payload;

import parsing.StringParser;

import presentation.Presentation;

import records.RecordEditor;
import records.RecordManager;

import registry.Registry;
import registry.RegistryEditor;

import report.Report;
import report.ReportBuilder;

import requests.Request;

import response.HeaderResponse;

import serialization.Serializers;

import state.StateHolder;

import app.tasks.ContinuationFunction;
import tasks.SuccessHandler;
import tasks.TaskHandle;
import tasks.TaskResult;
import tasks.TaskUtils;

import transport.Transformer;

import views.PrimaryContent;
import views.SecondaryContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;

// One class serving many callbacks; {@code kind} selects which behaviour each method runs.
public final class ResponseDispatcher implements JsonParser, Transformer, ContinuationFunction, SuccessHandler, Mapper, ValueProvider, ObjectFactory, ResponseHandler, AdapterFactory, Binder, StringResolver {
    /**
     * Kinds matched here are 0–2 in parseJson, 4 and 6 in apply, 9–14, 21 and 25 in get, and 15,
     * 16, 22 and 23 in parseResponse; buildPresentation creates kinds 17 and 18, which reach the
     * default branches of these methods.
     */
    public final int kind;
    public ResponseDispatcher(int kind) { this.kind = kind; }

    public static Presentation buildPresentation(Payload payload) throws DisplayException {
        int code = payload.version;
        Content body = payload.content;
        // Only versions 1 and 2 with primary or secondary content pass; a version 3 payload, or
        // version 1 with another content type, throws before any presentation is built.
        if (!(code >= 1 && code <= 2 && (body instanceof PrimaryContent || body instanceof SecondaryContent))) {
            throw new DisplayException("Payload is not valid: " + body);
        }
        if (body instanceof PrimaryContent) return new Presentation(payload, new ResponseDispatcher(17));
        if (body instanceof SecondaryContent) return new Presentation(payload, new ResponseDispatcher(18));
        throw new DisplayException("Presentation not supported: " + body);
    }

    @Override public Object parseResponse(int statusCode, LinkedHashMap headers, String body) {
        switch (this.kind) {
            case 15:
                int ignored = WalletLoadingActivity.C;
                // Integer division keeps only the status class, so 301, 302 and 307 all give 3 and
                // return the Location header, while 200 or 404 return null.
                if (statusCode / 100 == 3) {
                    return (String) headers.get("Location");
                }
                return null;
            case 16:
                return new HeaderResponse(headers);
            case 22:
                // On success the body must be a JSON object, and its channel_id member is returned
                // as a string.
                if (EntityIdFactory.isSuccessful(statusCode)) {
                    return JsonData.parse(body).asMap().get("channel_id").asString();
                }
                return null;
            case 23:
                // A failed status yields JsonData.NULL_VALUE rather than null, so callers get a
                // JSON value in both cases.
                if (!EntityIdFactory.isSuccessful(statusCode)) {
                    return JsonData.NULL_VALUE;
                }
                return JsonData.parse(body);
            // Any kind other than 15, 16, 22 and 23 returns the NoResult.VALUE marker instead of
            // null.
            default:
                return NoResult.VALUE;
        }
    }

    @Override public String resolve(String input) { return null; }

    @Override public Object apply(Object input) {
        switch (this.kind) {
            case 4:
                Serializers.DEFAULT.getClass();
                // The report is encoded to a JSON string first, then turned into UTF-8 bytes.
                return JsonTransform.ENCODER.encode((Report) input).getBytes(Charset.forName("UTF-8"));
            case 6:
                Event product = (Event) input;
                product.getClass();
                ReportBuilder encoder = Encoders.DEFAULT;
                encoder.getClass();
                // The event is written into an in-memory stream, and the bytes that the stream
                // holds are returned.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.write(product, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            default:
                // Unmatched kinds expect a String input, and any other input type fails the cast.
                return StringParser.parse((String) input);
        }
    }

    @Override public Object parseJson(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                ReportBuilder builder = new ReportBuilder();
                reader.beginObject();
                // Reads each member of one JSON object and skips unknown names, so extra fields do
                // not break parsing and member order does not matter.
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "frames":
                            // Frames are read through JsonTransform.parseArray with a kind-2
                            // dispatcher, and kind 2 hands each read to JsonTransform.parseFrame.
                            builder.frames = JsonTransform.parseArray(reader, new ResponseDispatcher(2));
                            break;
                        case "name":
                            String nextString = reader.nextString();
                            if (nextString == null) throw new NullPointerException("Null name");
                            builder.name = nextString;
                            break;
                        case "importance":
                            builder.importance = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            case 1:
                RecordBuilder callback = new RecordBuilder(5);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName2 = reader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "name":
                            String nextString2 = reader.nextString();
                            if (nextString2 == null) throw new NullPointerException("Null name");
                            callback.name = nextString2;
                            break;
                        case "size":
                            callback.size = reader.nextLong();
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded; flag 2 is Android's NO_WRAP, and
                            // the decoded bytes become a string in Report.CHARSET.
                            callback.uuid = new String(Base64.decode(reader.nextString(), 2), Report.CHARSET);
                            break;
                        case "baseAddress":
                            callback.baseAddress = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return callback.build();
            case 2:
                // Kind 2 and every unmatched kind read a single frame in the same way.
                return JsonTransform.parseFrame(reader);
            default:
                return JsonTransform.parseFrame(reader);
        }
    }

    @Override public Object resolve(TaskHandle task) {
        Object config = EncodingConfig.INSTANCE;
        // Returns the integer 403 for every kind, whatever task is passed.
        return 403;
    }

    @Override public Object newInstance() { return new StateHolder(); }
    @Override
    public TaskResult then(Object input) {
        Request request = (Request) input;
        // The input must be a Request, and the result is an already-completed task with a null
        // value.
        return TaskUtils.completed(null);
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            // Kinds 9 and 12 return the same singleton field, and the default branch returns the
            // same field as kind 11.
            case 9: return UAirship.i().s;
            case 10: return UAirship.i().j;
            case 11: return UAirship.i().k;
            case 12: return UAirship.i().s;
            case 13:
                Registry source = UAirship.i().i;
                // Kinds 13 and 14 each build a new editor on every call, wrapping a singleton
                // object together with its current state field.
                return new RegistryEditor(source, source.state);
            case 14:
                RecordManager manager = UAirship.i().r;
                return new RecordEditor(manager, manager.state);
            case 21:
                return new MessageSource();
            case 25:
                return (FeatureComponent) UAirship.i().h(FeatureComponent.class);
            default:
                return UAirship.i().k;
        }
    }
}
