/*
 * Runs one of many deferred computations, picking it by the integer kind and casting the single
 * stored state to whatever that kind needs. invoke handles the simple kinds inline and routes
 * grouped ones to helpers: kinds 0 to 4 to message, 11, 23 and 24 to computeList, 18 and 19 to
 * computeArguments, 25 and 27 to computeCollection, and every unmatched kind to computeNames. Each
 * helper switches on kind again and sends any routed kind it does not name to its else branch.
 * Apart from the two constructor values nothing is stored, though kind 14 clears a field on the
 * object it receives.
 */
package messages

import android.net.Uri
import binaryclasses.BinaryClassModel
import builders.ListAccumulator
import builtins.ModuleCapabilities
import builtins.PrimitiveKind
import builtins.StandardNameConstants
import channel.ChannelManager
import channel.ChannelPayload
import collections.AddFunctions
import collections.EmptyListInstance
import collections.EmptyMapInstance
import collections.ListFunctions
import collections.SetFunctions
import collections.Sizing
import common.CommonFunctions
import constants.ConstantModel
import constants.EnumConstant
import constants.IntegerLiteralTypeModel
import deserialization.ClassNameCollector
import deserialized.DeserializedClassModel
import deserialized.DeserializedMemberScopeModel
import deserializedclasses.ClassDataScopeModel
import deserializedclasses.ClassExclusions
import descriptors.CallableModel
import descriptors.DeclarationModel
import descriptors.FunctionModel
import descriptors.MemberDeclaration
import descriptors.ModuleModel
import descriptors.ScopeHolder
import descriptorsimpl.CollectingStrategy
import descriptorsimpl.FunctionImpl
import descriptorsimpl.MemberImpl
import descriptorsimpl.ModuleScopeCapability
import java.util.Arrays
import javaannotations.ArgumentMapping
import javaannotations.ArgumentNames
import javaannotations.MultiArgumentAnnotation
import javaannotations.SingleArgumentAnnotation
import javamodel.ArrayArgument
import javamodel.EnumArgument
import javapackages.JvmPackageFragmentModel
import javapackages.JvmPackageScopeModel
import jvmbuiltins.BuiltInsSettings
import jvmbuiltins.JvmBuiltInsModel
import jvmmodel.ClassReference
import jvmmodel.EnumEntryKind
import kotlin.jvm.internal.Lambda
import lists.ListFactory
import loading.LoadingComponents
import maps.MapFactory
import names.ClassIdentifier
import names.Identifier
import names.QualifiedName
import nullability.NullabilitySettings
import nullability.ReportLevelModel
import overriding.OverridingUtility
import properties.ObservableValue
import proto.FunctionProto
import proto.PropertyProto
import reflectjava.ReflectArrayArgument
import reflectjava.ReflectEnumArgument
import reflection.PropertyOne
import reflection.PropertyOneAccessor
import reflection.PropertyTwo
import reflection.PropertyTwoAccessor
import reflection.PropertyZero
import reflection.PropertyZeroAccessor
import reflection.ReflectedCallable
import reflection.ReflectionSupport
import reflection.TypeParameterReflection
import reflection.TypeReflection
import remotedata.RemoteDataRecord
import rendering.OptionValue
import rendering.RendererOptions
import rendering.RendererOptionsHolder
import resolvers.NameResolverModel
import scopes.ClassScopeModel
import scopes.ScopeModel
import scopes.SubstitutingScopeModel
import scopeutil.ScopeFunctions
import smartlists.ListCompaction
import support.Extensions
import text.TextFunctions
import tuples.KeyValuePair
import types.AbstractType
import types.ProjectionKind
import types.SimpleTypeModel
import types.SubstitutorModel
import types.TypeProjectionModel
import types.TypeProjectionValue

/** Lazily computed values; [kind] selects which computation runs on [state]. */
class LazyComputation(
    val kind: Int,
    val state: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each call recomputes from state without caching, and the result type varies by kind, from
     * iterators and arrays to a boxed Int hash; a state whose runtime type differs from what the
     * chosen branch casts to throws ClassCastException.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            0, 1, 2, 3, 4 -> message()
            // Kinds 5 and 6 expose the stored array or iterable as an iterator, calling the
            // iterator source again on every invoke.
            5 -> CommonFunctions.arrayIterator(state as Array<Any?>)
            6 -> (state as Iterable<*>).iterator()
            7 -> ReflectionSupport.wrap((state as ReflectedCallable).descriptor())
            // Kinds 8 to 10 build a new accessor object on every call, with one accessor class
            // each for PropertyZero, PropertyOne and PropertyTwo.
            8 -> PropertyZeroAccessor(state as PropertyZero)
            9 -> PropertyOneAccessor(state as PropertyOne)
            10 -> PropertyTwoAccessor(state as PropertyTwo)
            11 -> computeList()
            12 -> {
                // sum over entries of (value hash xor 127 * key hash)
                var hash = 0
                // Keys must be Strings or the cast throws ClassCastException, and a null value
                // fails the !! in the else branch.
                for (entry in (state as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays are hashed by content, so maps holding arrays with equal contents
                    // agree. Because infix xor binds more loosely than *, only the key hash is
                    // multiplied: value 5 with key hash 0 adds 5 xor 0 = 5. Summing makes the
                    // result independent of entry order, and Int overflow wraps silently.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }) xor key.hashCode() * 127
                }
                hash
            }
            // Kind 13 reads the scope from the module's capability stored under scopeKey; if that
            // lookup yields null or another type, the cast throws.
            13 -> ((state as ModuleModel).capability(ModuleCapabilities.scopeKey) as ModuleScopeCapability).scope
            14 -> {
                val builtIns = state as JvmBuiltInsModel
                // The initializer runs once: it is cleared only after it returns settings, so a
                // second invoke on the same built-ins object reaches the AssertionError, while an
                // initializer that throws stays set for a later attempt.
                val initializer = builtIns.settingsInitializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = initializer.invoke() as BuiltInsSettings
                builtIns.settingsInitializer = null
                settings
            }
            15 -> {
                val holder = state as ScopeHolder
                // Kind 15 applies the holder's own factory to its owner, so how the scope is built
                // depends entirely on the factory the holder was given.
                holder.scopeFactory.invoke(holder.scopeOwner) as ScopeModel
            }
            16 -> {
                val reference = state as ClassReference
                // Kind 16 resolves the class id in the reference's module and returns that class's
                // default type.
                reference.module.resolveClass(reference.classId).defaultType()
            }
            17 -> {
                val settings = state as NullabilitySettings
                // Order is fixed: the global level comes first, then the optional migration entry,
                // then one entry per annotation in map iteration order. With global warn,
                // migration strict and one entry a.B mapped to ignore, the array is warn,
                // under-migration:strict, @a.B:ignore.
                val descriptions = ListAccumulator()
                descriptions.add(settings.globalLevel.description)
                val migrationLevel = settings.migrationLevel
                if (migrationLevel != null) {
                    descriptions.add("under-migration:${migrationLevel.description}")
                }
                for (entry in settings.annotationLevels.entries) {
                    descriptions.add("@${entry.key}:${(entry.value as ReportLevelModel).description}")
                }
                ListFactory.seal(descriptions)
                descriptions.toTypedArray()
            }
            18, 19 -> computeArguments()
            20 -> {
                val packageScope = state as JvmPackageScopeModel
                // Only the values of the fragment's lazily loaded binary-class map are used; its
                // keys are ignored.
                val binaryClasses = (Extensions.lazyValue(
                    packageScope.fragment.binaryClasses,
                    JvmPackageFragmentModel.delegatedProperties[0]
                ) as Map<*, *>).values
                val scopes = ArrayList<ScopeModel>()
                for (binaryClass in binaryClasses) {
                    val scope = (packageScope.context.components as LoadingComponents).scopeFactory.createScope(
                        packageScope.fragment,
                        binaryClass as BinaryClassModel
                    )
                    // A binary class for which the factory returns null contributes no scope, so
                    // the array may be shorter than the map, or empty.
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                ScopeFunctions.prune(scopes).toTypedArray()
            }
            21 -> {
                val holder = state as RendererOptionsHolder
                val source = holder.options
                val copy = RendererOptions()
                // Kind 21 copies renderer options field by field through reflection; fields that
                // do not hold an ObservableValue keep whatever a fresh RendererOptions() gives
                // them.
                val declaredFields = RendererOptions::class.java.declaredFields
                for (field in declaredFields) {
                    // skip static fields
                    if ((field.modifiers and 8) == 0) {
                        // This lets private fields be read and written; without it Field.get and
                        // Field.set throw IllegalAccessException on them.
                        field.isAccessible = true
                        val property = field.get(source) as? ObservableValue
                        if (property != null) {
                            val name = field.name
                            TextFunctions.startsWith(name, "is", false)
                            val owner = RendererOptions::class
                            val propertyName = field.name
                            // The getter name is get followed by the field name with its first
                            // letter upper-cased, so field modifiers gives getModifiers; it goes
                            // with the field name into the property reference passed to getValue.
                            val builder = StringBuilder("get")
                            var capitalized = field.name
                            // Guards against an empty name, where reading index 0 would throw.
                            if (capitalized.length > 0) {
                                val first = Character.toUpperCase(capitalized[0])
                                val rest = capitalized.substring(1)
                                capitalized = first + rest
                            }
                            val getterName = builder.append(capitalized).toString()
                            val value = property.getValue(
                                source,
                                kotlin.jvm.internal.q_2(owner, propertyName, getterName)
                            )
                            // The read value goes into a new OptionValue tied to the copy, so the
                            // copy does not reuse the source's wrapper object.
                            field.set(copy, OptionValue(value, copy))
                        }
                    }
                }
                // Both standard exclusion annotations are added on top of whatever the copy
                // already excludes.
                copy.setExcludedAnnotations(
                    SetFunctions.plus(
                        copy.excludedAnnotations(),
                        ListFactory.listOf(
                            arrayOf<QualifiedName>(
                                StandardNameConstants.excludedTypeAnnotation,
                                StandardNameConstants.excludedParameterAnnotation
                            )
                        )
                    )
                )
                // The copy is locked only after every field and the exclusion set are filled in,
                // then wrapped in a new holder.
                copy.locked = true
                RendererOptionsHolder(copy)
            }
            22 -> (state as TypeProjectionModel).type
            23, 24 -> computeList()
            25, 27 -> computeCollection()
            26 -> {
                // Kind 26 rebuilds a substitutor from the existing one's substitution.
                val substitution = (state as SubstitutorModel).substitution()
                SubstitutorModel.create(substitution)
            }
            else -> computeNames()
        }

    /**
     * Returns null only in the branch for kinds other than 28, when the scope reports no
     * non-declared names; kind 28 never returns null.
     */
    fun computeNames(): Set<*>? {
        when (kind) {
            28 -> {
                val collector = state as ClassNameCollector
                // A HashSet drops a name that appears both in a supertype and in the class's own
                // protos.
                val names = HashSet<Any?>()
                val iterator = (collector.owner as DeserializedClassModel).typeConstructor.supertypes().iterator()
                while (iterator.hasNext()) {
                    val members = Extensions.contributedDescriptors(
                        (iterator.next() as AbstractType).memberScope(),
                        null,
                        3
                    ) as Collection<DeclarationModel>
                    for (member in members) {
                        // Members of any other declaration type are skipped, so only MemberImpl
                        // and MemberDeclaration names are taken from supertypes.
                        if (member !is MemberImpl && member !is MemberDeclaration) {
                            continue
                        }
                        names.add(member.name)
                    }
                }
                // Function and property names are stored in the class proto as name indices and
                // are turned into names through the owner's name resolver.
                val functions = (collector.owner as DeserializedClassModel).classProto.functionList
                val functionOwner = collector.owner as DeserializedClassModel
                for (function in functions as Iterable<FunctionProto>) {
                    names.add(
                        CommonFunctions.resolveName(
                            functionOwner.context.nameResolver as NameResolverModel,
                            function.nameIndex
                        )
                    )
                }
                val properties = (collector.owner as DeserializedClassModel).classProto.propertyList
                val propertyOwner = collector.owner as DeserializedClassModel
                for (property in properties as Iterable<PropertyProto>) {
                    names.add(
                        CommonFunctions.resolveName(
                            propertyOwner.context.nameResolver as NameResolverModel,
                            property.nameIndex
                        )
                    )
                }
                return SetFunctions.plus(names, names)
            }
            else -> {
                val scope = state as DeserializedMemberScopeModel
                val nonDeclaredNames = scope.nonDeclaredNames()
                // The result joins classifier names, the member index keys and the non-declared
                // names.
                return if (nonDeclaredNames != null) {
                    SetFunctions.plus(
                        SetFunctions.plus(scope.classifierNames(), scope.members.index.keys),
                        nonDeclaredNames
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Yields a one-entry map when the annotation argument maps to a constant and the shared empty
     * map otherwise, so callers never get null.
     */
    fun computeArguments(): Map<*, *> {
        val empty = EmptyMapInstance.INSTANCE
        var map: Map<*, *>? = null
        when (kind) {
            18 -> {
                val argument = (state as SingleArgumentAnnotation).argument
                val enumArgument = argument as? EnumArgument
                // The enum entry's name is looked up in ArgumentMapping.enumEntries; an
                // EnumArgument that is not a ReflectEnumArgument fails the cast, and a name
                // missing from the table leaves no constant.
                val entryKind = if (enumArgument != null) {
                    ArgumentMapping.enumEntries[
                        Identifier.of((enumArgument as ReflectEnumArgument).value.name).asString()
                    ] as EnumEntryKind?
                } else {
                    null
                }
                val constant = if (entryKind != null) {
                    EnumConstant(
                        ClassIdentifier.topLevel(StandardNameConstants.mappedEnumClass),
                        Identifier.of(entryKind.name)
                    )
                } else {
                    null
                }
                if (constant != null) {
                    // The constant is stored under singleValueName; kind 19 uses multiValueName
                    // instead.
                    map = MapFactory.singletonMap(KeyValuePair(ArgumentNames.singleValueName, constant))
                }
                return map ?: empty
            }
            else -> {
                val argument = (state as MultiArgumentAnnotation).argument
                // An array argument maps all its elements, and a single enum argument is wrapped
                // in a one-element list for the same mapping; any other argument, or a null from
                // mapEntries, gives the empty map.
                val constant: ConstantModel? = when (argument) {
                    is ArrayArgument ->
                        ArgumentMapping.mapEntries((argument as ReflectArrayArgument).elements())
                    is EnumArgument ->
                        ArgumentMapping.mapEntries(ListFactory.singletonList(argument))
                    else ->
                        null
                }
                if (constant != null) {
                    map = MapFactory.singletonMap(KeyValuePair(ArgumentNames.multiValueName, constant))
                }
                return map ?: empty
            }
        }
    }

    /**
     * Kinds 0 to 3 each cast state to a different type for their text, and every other kind
     * reaching here, which from invoke is only 4, expects a Uri.
     */
    fun message(): String =
        when (kind) {
            0 -> "can't find device property ${(state as DevicePropertyRequest).property.name}"
            1 -> "Refreshing outdated remoteDataInfo ${state as RemoteDataRecord}"
            2 -> (state as ChannelManager).status.describe()
            3 -> "Creating channel with payload: ${state as ChannelPayload}"
            else -> "Failed to resolve deferred: ${state as Uri}"
        }

    fun computeCollection(): Collection<*> =
        when (kind) {
            25 -> {
                val scope = state as SubstitutingScopeModel
                // Kind 25 passes every descriptor contributed by the worker scope through this
                // scope's substitution.
                scope.substitute(Extensions.contributedDescriptors(scope.workerScope, null, 3))
            }
            else -> {
                val classIds = (state as ClassDataScopeModel).components.classIndex.keys
                val kept = ArrayList<Any?>()
                for (element in classIds) {
                    val classId = element as ClassIdentifier
                    // Only class ids whose package path is the root and that are not in the
                    // exclusion set are kept, so a class in any named package is dropped.
                    if (classId.packageName.asPath().isRoot() && !ClassExclusions.excludedClassIds.contains(classId)) {
                        kept.add(element)
                    }
                }
                // Short names follow the class index's iteration order, and duplicates are not
                // removed.
                val shortNames = ArrayList<Any?>(Sizing.expectedSize(kept))
                for (element in kept) {
                    shortNames.add((element as ClassIdentifier).shortName())
                }
                shortNames
            }
        }

    fun computeList(): List<*> {
        when (kind) {
            11 -> {
                val upperBounds = (state as TypeParameterReflection).descriptor.upperBounds as Iterable<AbstractType>
                // Kind 11 wraps each upper bound in a TypeReflection, keeping the bound order; the
                // size argument only presizes the list.
                val bounds = ArrayList<TypeReflection>(Sizing.expectedSize(upperBounds))
                for (bound in upperBounds) {
                    bounds.add(TypeReflection(bound, null))
                }
                return bounds
            }
            23 -> {
                val literalType = state as IntegerLiteralTypeModel
                val comparable: SimpleTypeModel = literalType.module.builtIns().classByName("Comparable").defaultType()
                // Supertypes always start with Comparable, whose argument is the literal's own
                // type under IN variance.
                val supertypes = ListFactory.arrayListOf(
                    arrayOf<SimpleTypeModel>(
                        Extensions.replaceArguments(
                            comparable,
                            ListFactory.singletonList(TypeProjectionValue(literalType.type, ProjectionKind.IN_VARIANCE)),
                            null,
                            2
                        )
                    )
                )
                val module = literalType.module
                val intType: SimpleTypeModel = module.builtIns().primitiveType(PrimitiveKind.INT)
                val longType: SimpleTypeModel = module.builtIns().primitiveType(PrimitiveKind.LONG)
                val byteType: SimpleTypeModel = module.builtIns().primitiveType(PrimitiveKind.BYTE)
                val shortType: SimpleTypeModel = module.builtIns().primitiveType(PrimitiveKind.SHORT)
                val numericTypes = ListFactory.listOf(arrayOf<SimpleTypeModel>(intType, longType, byteType, shortType))
                if (!numericTypes.isEmpty()) {
                    // Number is appended at most once: the first of Int, Long, Byte or Short found
                    // in possibleTypes adds it and returns. With possibleTypes Int and Long the
                    // result is Comparable then Number; with none of the four it is Comparable
                    // alone.
                    for (numericType in numericTypes) {
                        if (literalType.possibleTypes.contains(numericType as AbstractType)) {
                            val numberType: SimpleTypeModel = module.builtIns().classByName("Number").defaultType()
                            supertypes.add(numberType)
                            return supertypes
                        }
                    }
                }
                return supertypes
            }
            else -> {
                // Kind 24 builds the class scope's members: its declared members plus overrides
                // generated from every callable inherited through the supertypes.
                val scope = state as ClassScopeModel
                val declared = scope.declaredMembers()
                val result = ArrayList<Any?>(3)
                val supertypes = scope.containingClass.typeConstructor().supertypes()
                val inherited = ArrayList<Any?>()
                for (supertype in supertypes) {
                    AddFunctions.addAll(
                        Extensions.contributedDescriptors((supertype as AbstractType).memberScope(), null, 3) as Iterable<*>,
                        inherited
                    )
                }
                val callables = ArrayList<Any?>()
                for (element in inherited) {
                    if (element is CallableModel) {
                        callables.add(element)
                    }
                }
                // LinkedHashMap keeps names in first-seen order, so override generation runs name
                // by name in the order the supertypes supplied them.
                val byName = LinkedHashMap<Identifier, MutableList<Any?>>()
                for (element in callables) {
                    val name = (element as CallableModel).name
                    var group = byName[name]
                    if (group == null) {
                        group = ArrayList()
                        byName[name] = group
                    }
                    group.add(element)
                }
                for ((name, members) in byName) {
                    // split each name's members into functions and the rest
                    val byKind = LinkedHashMap<Boolean, MutableList<Any?>>()
                    for (member in members) {
                        val isFunction = member is FunctionModel
                        var group = byKind[isFunction]
                        if (group == null) {
                            group = ArrayList()
                            byKind[isFunction] = group
                        }
                        group.add(member)
                    }
                    // Function groups are matched against declared members of the same name, and
                    // any other group gets an empty declared list. Once any inherited function
                    // group exists, every declared member must be a FunctionImpl or the cast
                    // throws.
                    for ((isFunction, group) in byKind) {
                        val overriding = OverridingUtility.DEFAULT
                        val declaredWithName: Collection<*>
                        if (isFunction) {
                            val matching = ArrayList<Any?>()
                            declaredWithName = matching
                            val iterator = declared.iterator()
                            while (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if (((candidate as FunctionModel) as FunctionImpl).name == name) {
                                    matching.add(candidate)
                                }
                            }
                        } else {
                            declaredWithName = EmptyListInstance.INSTANCE
                        }
                        // generateOverrides delivers its output through the CollectingStrategy
                        // into result, not as a return value.
                        overriding.generateOverrides(
                            name,
                            group,
                            declaredWithName,
                            scope.containingClass,
                            CollectingStrategy(result, scope)
                        )
                    }
                }
                // Declared members are appended after the compacted generated ones.
                return ListFunctions.plus(ListCompaction.compact(result), declared)
            }
        }
    }
}
