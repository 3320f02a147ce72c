/*
 * Passes user storage calls to UserDao and also holds the logged-in user in memory. That user is a
 * plain field of this singleton, so it is lost when the process ends and is never read back from
 * the database.
 */
package com.qualenex.bianchajun.data.repository

import com.qualenex.bianchajun.data.database.dao.UserDao
import com.qualenex.bianchajun.data.model.User
import com.qualenex.bianchajun.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val userDao: UserDao
) : UserRepository {

    /**
     * Changed only by setCurrentUser; while it is null, ConsultationRepositoryImpl saves no
     * consultation record.
     */
    private var currentUser: User? = null

    override suspend fun getUserById(userId: String): User? = userDao.getUserById(userId)

    override suspend fun getUserByPhoneNumber(phoneNumber: String): User? = userDao.getUserByPhoneNumber(phoneNumber)

    override suspend fun insertUser(user: User) = userDao.insertUser(user)

    override suspend fun updateUser(user: User) = userDao.updateUser(user)

    override suspend fun deleteUser(user: User) = userDao.deleteUser(user)

    override fun getAllUsers(): Flow<List<User>> = userDao.getAllUsers()

    override suspend fun getCurrentUser(): User? = currentUser

    override suspend fun setCurrentUser(user: User?) {
        currentUser = user
    }
}
