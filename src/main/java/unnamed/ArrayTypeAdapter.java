/*
 * Gson reads and writes Java arrays, generic array types included, as JSON arrays. The factory
 * accepts only array types. It looks up Gson's adapter for the component type and builds an
 * adapter that handles each element through a RuntimeTypeAdapter wrapped around it. Reading
 * collects elements in a list first, because the length is unknown until the closing bracket, then
 * copies them into an array created by reflection.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object>
{
 public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
   Type type = typeToken.getType();
   // Returning null tells Gson this factory does not handle the type, so Gson moves on to the next
   // factory.
   if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class<?>) type).isArray())) {
    return null;
   }

   Type componentType = $Gson$Types.getArrayComponentType(type);
   TypeAdapter<?> componentTypeAdapter =
    gson.getAdapter(TypeToken.get(componentType));
   @SuppressWarnings({"unchecked", "rawtypes"})
   // we don't define a type parameter for the component type
    TypeAdapter<T> arrayAdapter = new ArrayTypeAdapter(gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
   return arrayAdapter;
  }
 };
 public final Class<E> componentType;
 public final TypeAdapter<E> elementAdapter;

 public ArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType)
 {
  super();
  this.elementAdapter = new RuntimeTypeAdapter(context, componentTypeAdapter, componentType);
  this.componentType = componentType;
 }

 @Override public Object read(JsonReader in) throws IOException {
  if (in.peek() == JsonToken.NULL) {
   in.nextNull();
   return null;
  }

  List<E> list = new ArrayList<E>();
  in.beginArray();
  while (in.hasNext()) {
   E instance = elementAdapter.read(in);
   list.add(instance);
  }
  in.endArray();

  int size = list.size();
  // Array.newInstance also builds primitive arrays: with int.class and JSON [1,2], Array.set
  // unboxes the two Integers into an int[2], and it throws IllegalArgumentException on a null
  // element.
  Object array = Array.newInstance(componentType, size);
  for (int i = 0; i < size; i++) {
   Array.set(array, i, list.get(i));
  }
  return array;
 }

 @SuppressWarnings("unchecked")
 @Override public void write(JsonWriter out, Object value) throws IOException {
  if (value == null) {
   out.nullValue();
   return;
  }

  out.beginArray();
  // Reflection reads any array, primitive or not, and boxes each element before it is written.
  int length = Array.getLength(value);
  for (int i = 0; i < length; i++) {
   E element = (E) Array.get(value, i);
   elementAdapter.write(out, element);
  }
  out.endArray();
 }
}
